/*
 * Lazily creates a single Retrofit client for a fixed external bus-data base URL and exposes its
 * BusNearbyService proxy. Unlike the main client, it adds no headers and no certificate pinning;
 * it only logs full bodies and allows reads of up to 90 seconds. Once built, the instance is never
 * rebuilt.
 */
package co.evmetec.network.busnearby;

import androidx.annotation.NonNull;

import co.evmetec.DebugLog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unused")
public final class BusNearbyClient {

    /**
     * Retrofit requires a base URL ending in "/", so relative paths resolve under it.
     */
    private static final String baseUrl = "https://api.busnearby.co.il/";

    @NonNull
    public BusNearbyService api;

    public static BusNearbyClient instance = null;

    public BusNearbyClient() {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(s -> DebugLog.info("BusNearbyRestClient", s));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(90, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build();
        this.api = retrofit.create(BusNearbyService.class);
    }

    /**
     * Returns a default Gson, the same configuration the converter is built with.
     */
    @NonNull
    public static Gson createGson() {
        return new GsonBuilder().create();
    }

    @NonNull
    public static BusNearbyClient getInstance() {
        if (instance == null)
            instance = new BusNearbyClient();
        return instance;
    }
}
