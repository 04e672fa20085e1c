/*
 * A plain key/value pair of strings with a getter and a setter for each, so rows can be filled
 * through the setters as well as parsed.
 */
package com.dalmeria.app.duallife.entity;

/**
 * One key/value row of the cooking parameter preview.
 */
public class PreView {
    private String cookingKey;
    private String cookingValue;

    public String getCookingKey() {
        return cookingKey;
    }

    public void setCookingKey(String cookingKey) {
        this.cookingKey = cookingKey;
    }

    public String getCookingValue() {
        return cookingValue;
    }

    public void setCookingValue(String cookingValue) {
        this.cookingValue = cookingValue;
    }
}
