/*
 * Builds one Retrofit implementation of Api over an OkHttp client whose interceptor copies each
 * outgoing request and adds an Authorization header from the credentials field at send time.
 * Because that field is read per request, setCredentials changes the signing of later calls
 * without rebuilding the client or the Api. Gson converts request bodies to JSON and responses
 * into the response classes.
 */
package co.evmetec.sdk.network.v1;

import android.app.Application;

import co.evmetec.sdk.network.Credentials;
import co.evmetec.sdk.network.v1.requests.CancellationStatusRequestBody;
import co.evmetec.sdk.network.v1.requests.ChargingStatusRequestBody;
import co.evmetec.sdk.network.v1.requests.PreOrderStatus;
import co.evmetec.sdk.network.v1.requests.TokenConfirmationRequestBody;
import co.evmetec.sdk.network.v1.responses.ContractsListResponse;
import co.evmetec.sdk.network.v1.responses.GenericResponseBodyV1;
import co.evmetec.sdk.network.v1.responses.PreOrderContractResponseBodyV1;
import co.evmetec.sdk.network.v1.responses.RavkavReformAreaResponse;
import co.evmetec.sdk.network.v1.responses.TopupTokenResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Client for the logged-in user's calls: contracts, purchases, token confirmation, charging
 * reports and pre-orders. Requests are signed with the current credentials; before login there are
 * none and requests go unsigned.
 */
public class RestClient {
    public final Api api;
    /**
     * Volatile because the interceptor reads it on OkHttp's threads while setCredentials may write
     * it from another thread.
     */
    private volatile Credentials credentials;

    public RestClient(Application application, String url, Credentials credentials) {
        this.credentials = credentials;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Read once into a local so a concurrent switch to null between the check and
                    // the header call cannot break the request.
                    Credentials current = this.credentials;
                    if (current != null) {
                        // header() replaces any Authorization header already on the request
                        // instead of adding a second one.
                        request.header("Authorization", current.toAuthorizationHeader());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // Retrofit rejects a base URL that does not end in a slash, and the relative paths below
        // resolve against it.
        api = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Only requests intercepted after this call see the new value; passing null makes later
     * requests go out unsigned.
     */
    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public interface Api {
        /**
         * anonymous is boxed so callers can pass null, which Retrofit leaves out of the query; the
         * primitive version and force are always sent.
         */
        @GET("contracts")
        Call<ContractsListResponse> getContracts(@Query("manufacturer") String manufacturer,
                                                 @Query("device") String device,
                                                 @Query("model") String model,
                                                 @Query("version") int version,
                                                 @Query("force") int force,
                                                 @Query("anonymous") Integer anonymous);

        @GET("preorders")
        Call<PreOrderContractResponseBodyV1> getPreOrders(@Query("onlineActivationDate") long onlineActivationDate);

        @POST("contracts/buy")
        Call<TopupTokenResponse> buyContract(@Body BuyContractRequestBody body);

        @POST("tokens/confirm")
        Call<GenericResponseBodyV1> confirmToken(@Body TokenConfirmationRequestBody body);

        /**
         * contractId fills the path segment, e.g. 42 becomes contracts/42/reform_areas.
         */
        @GET("contracts/{contractId}/reform_areas")
        Call<RavkavReformAreaResponse> getReformAreas(@Path("contractId") int contractId);

        @POST("charging_status")
        Call<GenericResponseBodyV1> postChargingStatus(@Body ChargingStatusRequestBody body);

        @POST("cancellation_status")
        Call<GenericResponseBodyV1> postCancellationStatus(@Body CancellationStatusRequestBody body);

        @POST("preorders/status")
        Call<GenericResponseBodyV1> updatePreOrderStatus(@Body PreOrderStatus body);
    }
}
