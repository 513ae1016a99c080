package co.evmetec.sdk;

/**
 * The category/action/label/value form of a tracked event.
 */
public interface GAEvent {
    String getCategory();

    String getAction();

    String getName();

    String getLabel();

    Long getValue();
}
