/*
 * Groups a Content object, a JsonButtonField style block, an order list of strings and a map of
 * extra named values. The order list starts null and this class offers only a getter for it.
 * setAdditionalProperty stores into the map, overwriting an earlier value under the same name.
 */
package com.zentatix.lib.privacy.models.json.privacy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Customisation {
    private Content content;
    private JsonButtonField button;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    private List<String> order = null;


    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public JsonButtonField getButton() {
        return button;
    }

    public void setButton(JsonButtonField button) {
        this.button = button;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


    public List<String> getOrder() {
        return order;
    }

}
