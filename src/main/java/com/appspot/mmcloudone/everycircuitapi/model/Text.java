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

    @Override
    public Text set(String fieldName, Object value) {
        return (Text) super.set(fieldName, value);
    }

    @Override
    public Text clone() {
        return (Text) super.clone();
    }

}
