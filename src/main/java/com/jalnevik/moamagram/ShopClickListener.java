/*
 * Opens BuyActivity from the duel lobby without a transition animation.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.view.View;

/**
 * The duel lobby's shop button: opens the shop, which checks the store and the country itself.
 */
public final class ShopClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public ShopClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BuyActivity.class);
        // Starts the shop with the NEW_TASK flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Must follow startActivity. Zero for both animations means the switch is instant.
        activity.overridePendingTransition(0, 0);
    }
}
