package co.evmetec.sdk.network.v1;

/**
 * Student renewal details the server returns for a card.
 */
public class StudentDataV1 {
}
