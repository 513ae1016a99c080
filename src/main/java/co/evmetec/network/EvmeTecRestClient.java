/*
 * Holds the HTTP stack for the main API. baseUrl, authToken and deviceId are set on the shared
 * instance, and getInstance rebuilds Retrofit whenever retrofit is null. Every request passes
 * through addHeaders and then the logging interceptor. setBaseUrl and setAuthToken set retrofit to
 * null, so the next getInstance call builds a new client from the current values; until then api
 * still points at the previous proxy.
 */
package co.evmetec.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.evmetec.DebugLog;
import co.evmetec.TextBuilder;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton network client for the passenger API: getInstance() returns the shared instance and
 * builds its Retrofit object on demand; the api field exposes the PassengerApi calls.
 */
public final class EvmeTecRestClient {

    /**
     * The client logs every request in the debug console.
     */
    @NonNull
    public final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor(s -> DebugLog.info("EvmeTecIsrapassClient", s));

    /**
     * Null until buildRetrofit succeeds, and again after setBaseUrl or setAuthToken; getInstance
     * treats null as the signal to rebuild.
     */
    public Retrofit retrofit;
    @Nullable
    public PassengerApi api;
    @Nullable
    public String baseUrl, authToken, deviceId;
    @NonNull
    public String userAgent;

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    public static EvmeTecRestClient instance;

    /**
     * Copies each request and adds Accept-Language, User-Agent and X-EVMETEC-UID, plus Authorization
     * when a token is set. Example: a default locale of iw_IL sends "Accept-Language: he_IL".
     */
    private Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder newRequestBuilder = chain.request().newBuilder();
        Locale defaultLocale = Locale.getDefault();
        String acceptLanguageCode = defaultLocale.getLanguage();
        // Map legacy ISO codes to their current form
        switch (acceptLanguageCode) {
        case "iw":
            acceptLanguageCode = "he";
            break;
        case "ji":
            acceptLanguageCode = "yi";
            break;
        case "in":
            acceptLanguageCode = "id";
            break;
        }
        // Example: language "he" with an empty country gives "he", and with country "IL" it gives
        // "he_IL".
        String acceptLanguage = defaultLocale.getCountry().isEmpty() ? acceptLanguageCode :
                acceptLanguageCode + "_" + defaultLocale.getCountry();

        // header() replaces any value of the same name already on the request, so these three
        // always carry this client's values.
        newRequestBuilder
                .header("Accept-Language", acceptLanguage)
                .header("User-Agent", userAgent)
                .header("X-EVMETEC-UID", deviceId)
                ;

        // The token is read from the field when each request runs; addHeader appends rather than
        // replaces.
        if (authToken != null) {
            newRequestBuilder.addHeader("Authorization", TextBuilder.start("Token ")
                    .append(authToken).toString());
        }

        Request newRequest = newRequestBuilder.build();
        return chain.proceed(newRequest);
    }

    public final void buildRetrofit() {
        // Retrofit cannot be built without a base URL, so retrofit and api are left as they were;
        // on a first call they stay null, and getInstance tries again next time.
        if (this.baseUrl == null) {
            DebugLog.error("EvmeTecIsrapassClient", "baseUrl == null");
            return;
        }
        // Added before the logging interceptor, so the logged request already carries these
        // headers, with Authorization redacted by the constructor's setup.
        Interceptor addHeadersInterceptor = this::addHeaders;

        // Connections to hosts matching the wildcard must present a certificate chain containing
        // this public-key hash, or the call fails; other hosts are not pinned.
        CertificatePinner certificatePinner =
                new CertificatePinner.Builder()
                        .add("*.transit-api.example", "sha256/xkiImDIv6aX4pjNQrFvkb9q3ByW39FRF9zuzbPsxFGA=")
                        .build();

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(addHeadersInterceptor)
                .addInterceptor(loggingInterceptor)
                .readTimeout(90, TimeUnit.SECONDS)
                .certificatePinner(certificatePinner)
                .build();

        // parseError reuses this Gson converter, so error bodies follow the same JSON rules as
        // normal responses.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(this.baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();

        this.api = this.retrofit.create(PassengerApi.class);
    }

    public EvmeTecRestClient() {
        // BODY logs the headers and full bodies of every request and response.
        this.loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        this.loggingInterceptor.redactHeader("Authorization");
        // With manufacturer M, model X, product P and release R this yields "M X P; 6.4.3 643;
        // Android R;".
        this.userAgent = String.format(Locale.ENGLISH, "%s %s %s; %s %d; Android %s;",
                Build.MANUFACTURER, Build.MODEL, Build.PRODUCT,
                "6.4.3",
                Long.valueOf(643L),
                Build.VERSION.RELEASE);
    }

    @NonNull
    public static EvmeTecRestClient getInstance() {
        if (instance == null)
            instance = new EvmeTecRestClient();
        if (instance.retrofit == null)
            instance.buildRetrofit();
        return instance;
    }

    /**
     * Returns null for a missing body or when conversion throws IOException; the converter comes
     * from retrofit, so it must already be built.
     */
    public final IPErrorResponse parseError(final ResponseBody responseBody) {
        if (responseBody == null) {
            return null;
        }
        Converter<ResponseBody, IPErrorResponse> errorConverter =
                retrofit.responseBodyConverter(IPErrorResponse.class, new Annotation[0]);
        IPErrorResponse error = null;
        try {
            error = errorConverter.convert(responseBody);
        } catch (IOException e) {
            return null;
        }
        return error;
    }

    /**
     * ANDROID_ID, sent as X-EVMETEC-UID. Set it before making requests.
     */
    public final void initDeviceId(Context appContext) {
        this.deviceId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * With retrofit cleared, the next getInstance call rebuilds against the new URL; api keeps the
     * old proxy until then.
     */
    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = null;
    }

    /**
     * Passing null drops the Authorization header from later requests; the client is rebuilt on
     * the next getInstance call.
     */
    public final void setAuthToken(@Nullable String token) {
        this.authToken = token;
        this.retrofit = null;
    }
}
