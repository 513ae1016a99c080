/*
 * Wrapper that carries the server's list of contracts under one field.
 */
package co.evmetec.sdk.network.v1;

import java.util.ArrayList;

public class ContractsListV1 {
    public ArrayList<ContractV1> contracts;
}
