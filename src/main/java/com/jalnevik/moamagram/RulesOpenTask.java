/*
 * Opens the rules by clicking the rules card. Whatever listener the card holds then runs exactly
 * as for a user tap, arrow and seen flag included.
 */
package com.jalnevik.moamagram;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

/**
 * Opens the duel rules on the lobby's first start, as a tap on the rules card does.
 */
public final class RulesOpenTask implements Runnable {
    final ImageView img_self;
    final RelativeLayout rule_layout;
    final CardView help;

    public RulesOpenTask(ImageView img_self, RelativeLayout rule_layout, CardView help) {
        this.img_self = img_self;
        this.rule_layout = rule_layout;
        this.help = help;
    }

    @Override
    public void run() {
        // performClick touches views, so the task must run on the main thread.
        help.performClick();
    }
}
