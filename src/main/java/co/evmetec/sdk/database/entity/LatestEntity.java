package co.evmetec.sdk.database.entity;

/**
 * The latest state the repository surface can report; no repository of the kit fills it.
 */
public class LatestEntity {
}
