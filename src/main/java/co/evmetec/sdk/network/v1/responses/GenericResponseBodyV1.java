package co.evmetec.sdk.network.v1.responses;

import co.evmetec.sdk.network.v1.ResponseBodyV1;

/**
 * An answer that carries only a status.
 */
public class GenericResponseBodyV1 {
    public ResponseBodyV1.Status status;
}
