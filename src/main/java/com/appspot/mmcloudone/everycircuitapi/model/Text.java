/*
 * Wraps one string as the JSON field named value for the API client's JSON parsing; setValue
 * returns this, so calls can chain.
 */
package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Key;

public final class Text extends com.google.api.client.json.GenericJson {

    @Key
    private String value;

    public String getValue() {
        return value;
    }

    public Text setValue(String value) {
        this.value = value;
        return this;
    }

}
