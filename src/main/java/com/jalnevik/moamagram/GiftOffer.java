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
    public GiftOffer(JSONObject riddle) throws JSONException {
        this.id=riddle.getInt("id");
        this.title=riddle.getString("title");
        this.image=riddle.getString("image");
        this.type=riddle.getString("type");
        this.typeAction=riddle.getString("type_action");
        this.textAction=riddle.getString("text_action");
        this.giftSec=riddle.getInt("gift_sec");
        this.giftScore=riddle.getInt("gift_score");
        this.giftTextNot=riddle.getString("gift_text_not");

    }
}
