/*
 * An image entry with a name and four integer values, built either by hand or from server JSON.
 * getImage turns the stored relative path into a full URL.
 */
package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public class ImageItem {
    public final String image;
    public final String name;
    public final int start,first,second,third;
    public String getImage() {
        // The literal "null" marks no image and is returned unchanged; any other value is prefixed
        // with ServerConfig.baseUrl.
        if (image.equals("null"))
            return image;
        return ServerConfig.baseUrl + this.image;
    }
    public ImageItem(String name, int start, int first, int second,int third) {
        // Hand-built items have no image, so getImage returns "null" for them.
        image="null";
        this.name = name;
        this.start = start;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    public ImageItem(JSONObject challenge) throws JSONException {
        this.image = challenge.getString("img");
        this.name = challenge.getString("name");
        this.start = challenge.getInt("start");
        this.first = challenge.getInt("first");
        this.second = challenge.getInt("second");
        // The JSON key for this field is "three", not "third".
        this.third = challenge.getInt("three");
    }
}
