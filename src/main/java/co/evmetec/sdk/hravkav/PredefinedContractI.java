package co.evmetec.sdk.hravkav;

import java.util.List;

/**
 * A predefined contract as the screens read it.
 */
public interface PredefinedContractI {
    int getId();

    String getName();

    String getComment();

    List<Integer> getOperators();

    List<Integer> getReform_areas();
}
