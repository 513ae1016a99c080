/*
 * Predefined contract sent by the server: name, comment, and integer lists of operators and reform
 * areas.
 */
package co.evmetec.sdk.network.v1;

import java.util.List;

public class PredefinedContractV1 {
    public int id;
    public String name;
    public String comment;
    public List<Integer> operators;
    public List<Integer> reform_areas;
}
