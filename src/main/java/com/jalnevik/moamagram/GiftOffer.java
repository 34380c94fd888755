/*
 * Parses one gift offer from server JSON into read-only fields. Every key is required, so a
 * missing or mistyped one throws JSONException and no object is built.
 */
package com.jalnevik.moamagram;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftOffer {
    public final int id;
    public final String title;
    public final String image;
    public final String type;
    public final String typeAction;
    public final String textAction;
    public final int giftSec;
    public final int giftScore;
    public final String giftTextNot;
    public GiftOffer(JSONObject offer) throws JSONException {
        this.id=offer.getInt("id");
        this.title=offer.getString("title");
        this.image=offer.getString("image");
        this.type=offer.getString("type");
        // The JSON keys use snake case: type_action, text_action, gift_sec, gift_score and
        // gift_text_not fill the camel-case fields.
        this.typeAction=offer.getString("type_action");
        this.textAction=offer.getString("text_action");
        this.giftSec=offer.getInt("gift_sec");
        this.giftScore=offer.getInt("gift_score");
        this.giftTextNot=offer.getString("gift_text_not");

    }
}
