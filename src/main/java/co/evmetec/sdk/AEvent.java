package co.evmetec.sdk;

import java.util.Map;

/**
 * An event the kit tracks (Sdk.trackEvent); each kind says what it carries in toMap.
 */
public abstract class AEvent {
    public abstract Map<String, Object> toMap();
}
