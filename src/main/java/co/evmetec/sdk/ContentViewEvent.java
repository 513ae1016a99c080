/*
 * Describes a content view as an analytics event with a fixed category, action and name, using the
 * public contentName as both the label and the only map entry.
 */
package co.evmetec.sdk;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ContentViewEvent extends AEvent implements GAEvent{

    public String contentName;

    @Override
    public String getCategory() {
        return "Content";
    }

    @Override
    public String getAction() {
        return "View";
    }

    @Override
    public String getName() {
        return "Content View";
    }

    @Override
    public String getLabel() {
        return contentName;
    }

    @Override
    public Long getValue() {
        return null;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> map = new HashMap<>();
        // contentName may be null here; HashMap stores the null value under the key.
        map.put("contentName",contentName);
        return map;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%s %s", getName(),contentName);
    }
}
