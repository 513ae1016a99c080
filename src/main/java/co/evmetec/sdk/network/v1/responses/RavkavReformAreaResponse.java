/*
 * A concrete subclass keeps ResponseBodyV1's RavkavReformAreaV1 type argument readable at runtime.
 */
package co.evmetec.sdk.network.v1.responses;

import co.evmetec.sdk.network.v1.RavkavReformAreaV1;
import co.evmetec.sdk.network.v1.ResponseBodyV1;

public class RavkavReformAreaResponse extends ResponseBodyV1<RavkavReformAreaV1> {
}
