package co.evmetec.sdk.repo;

/**
 * A purchase answer the repository turns into a result code.
 */
public class RavkKavContractNotFoundException extends Exception {
}
