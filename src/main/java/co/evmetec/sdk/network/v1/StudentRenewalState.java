package co.evmetec.sdk.network.v1;

/**
 * Where a student renewal stands.
 */
public enum StudentRenewalState {
    NONE, IN_PROGRESS, DONE, FAILED
}
