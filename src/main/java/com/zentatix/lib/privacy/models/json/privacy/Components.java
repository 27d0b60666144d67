/*
 * Holds two lists of strings for the first-layer and second-layer buttons, plus a map collecting
 * extra named values. Both lists start null. setAdditionalProperty adds to the map, replacing an
 * earlier value under the same name, and getAdditionalProperties returns that same map rather than
 * a copy.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Components {
    private List<String> firstLayerButton = null;
    private List<String> secondLayerButton = null;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public List<String> getFirstLayerButton() {
        return firstLayerButton;
    }

    public void setFirstLayerButton(List<String> firstLayerButton) {
        this.firstLayerButton = firstLayerButton;
    }

    public List<String> getSecondLayerButton() {
        return secondLayerButton;
    }

    public void setSecondLayerButton(List<String> secondLayerButton) {
        this.secondLayerButton = secondLayerButton;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
