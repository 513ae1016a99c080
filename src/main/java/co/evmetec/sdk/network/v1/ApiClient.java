/*
 * Builds a Retrofit service whose requests all carry an HTTP Basic Authorization header from the
 * given credentials, and whose responses are parsed with Gson. The constructor rejects null
 * credentials up front, so a client without them can never be built.
 */
package co.evmetec.sdk.network.v1;

import android.app.Application;

import co.evmetec.sdk.network.CredentialException;
import co.evmetec.sdk.network.Credentials;
import co.evmetec.sdk.network.v1.models.DashCredentials;
import co.evmetec.sdk.network.v1.requests.CreateExternalUserRequestBody;
import co.evmetec.sdk.network.v1.responses.ContractResponse;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Client for the calls made with the kit's own application credentials: the external-user login
 * and the agencies list.
 */
public class ApiClient {
    public final Api api;

    public ApiClient(Application application, String url, Credentials credentials) throws CredentialException {
        if (credentials == null) {
            throw new CredentialException("ApiClient needs credentials");
        }
        // The OkHttp interceptor recomputes the header on every request from the credentials
        // captured here, so the client keeps them for its whole lifetime.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", credentials.toAuthorizationHeader())
                        .build()))
                .build();
        // Retrofit requires the base url to end with "/", and the relative paths in Api resolve
        // against it.
        api = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public interface Api {
        @POST("users/external")
        Call<DashCredentials> createExternalUser(@Body CreateExternalUserRequestBody body);

        @GET("agencies")
        Call<ContractResponse> getAgencies(@Query("language") String language);
    }
}
