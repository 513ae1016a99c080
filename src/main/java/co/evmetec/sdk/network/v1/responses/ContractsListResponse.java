/*
 * A concrete subclass keeps ResponseBodyV1's ContractsListV1 type argument readable at runtime.
 */
package co.evmetec.sdk.network.v1.responses;

import co.evmetec.sdk.network.v1.ContractsListV1;
import co.evmetec.sdk.network.v1.ResponseBodyV1;

public class ContractsListResponse extends ResponseBodyV1<ContractsListV1> {}
