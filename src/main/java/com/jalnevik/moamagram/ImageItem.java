package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

import config.ServerConfig;

public class ImageItem {
    public final String image;
    public final String name;
    public final int start,first,second,third;
    public String getImage() {
        if (image.equals("null"))
            return image;
        return ServerConfig.baseUrl + this.image;
    }
    public ImageItem(String name, int start, int first, int second,int third) {
        image="null";
        this.name = name;
        this.start = start;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    public ImageItem(JSONObject riddle) throws JSONException {
        this.image = riddle.getString("img");
        this.name = riddle.getString("name");
        this.start = riddle.getInt("start");
        this.first = riddle.getInt("first");
        this.second = riddle.getInt("second");
        this.third = riddle.getInt("three");
    }
}
