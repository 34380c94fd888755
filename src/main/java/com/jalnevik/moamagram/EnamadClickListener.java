/*
 * When the shop's seal badge is tapped, opens a fixed web page in whatever app handles
 * ACTION_VIEW, using the held BuyActivity to start it.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The eNamad badge of the shop: opens the trust seal's page.
 */
public final class EnamadClickListener implements View.OnClickListener {
    public final BuyActivity activity;

    public EnamadClickListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws when no app can open the link. The exception is caught and printed,
        // so the tap does nothing instead of crashing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://trustseal.enamad.ir/")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
