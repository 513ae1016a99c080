/*
 * A concrete subclass keeps ResponseBodyV1's TopupTokenV1 type argument readable at runtime.
 */
package co.evmetec.sdk.network.v1.responses;

import co.evmetec.sdk.network.v1.ResponseBodyV1;
import co.evmetec.sdk.network.v1.TopupTokenV1;

public class TopupTokenResponse extends ResponseBodyV1<TopupTokenV1> {
}
