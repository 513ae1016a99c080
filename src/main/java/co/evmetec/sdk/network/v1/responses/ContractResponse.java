/*
 * A concrete subclass keeps ResponseBodyV1's AgenciesResponse type argument readable at runtime.
 */
package co.evmetec.sdk.network.v1.responses;

import co.evmetec.sdk.network.v1.AgenciesResponse;
import co.evmetec.sdk.network.v1.ResponseBodyV1;

public class ContractResponse extends ResponseBodyV1<AgenciesResponse> {}
