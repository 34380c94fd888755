/*
 * Builds a tag entry with a name, image and tag text from a JSON object.
 */
package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

public final class TagItem {
    public final String name;
    public final String image;
    public final String tag;

    public TagItem(JSONObject dataJsonObj) throws JSONException {

        // The id is discarded; the call only requires an int "id" key, as getInt throws otherwise.
        dataJsonObj.getInt("id");
        this.name = dataJsonObj.getString("name");
        this.image = dataJsonObj.getString("image");
        this.tag = dataJsonObj.getString("tag");
    }
}
