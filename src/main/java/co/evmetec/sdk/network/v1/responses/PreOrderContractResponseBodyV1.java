/*
 * Response to the preorders call: the standard status envelope whose data holds the list of
 * pre-orders.
 */
package co.evmetec.sdk.network.v1.responses;

import co.evmetec.sdk.network.v1.ResponseBodyV1;
import co.evmetec.sdk.network.v1.models.PreOrderContractV1;

import java.util.ArrayList;

public class PreOrderContractResponseBodyV1 extends ResponseBodyV1<PreOrderContractResponseBodyV1.Data> {
    public static class Data {
        public ArrayList<PreOrderContractV1> preOrders;
    }
}
