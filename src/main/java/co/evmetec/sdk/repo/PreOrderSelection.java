/*
 * Pairs a pre-order contract with a contract id; both public, mutable and nullable.
 */
package co.evmetec.sdk.repo;

import co.evmetec.sdk.network.v1.models.PreOrderContractV1;

public class PreOrderSelection {
    public PreOrderContractV1 contract;
    @SuppressWarnings("unused")
    public String contractId;
}
