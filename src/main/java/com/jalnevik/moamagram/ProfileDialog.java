/*
 * Builds a bottom sheet in code showing the user's name, score and unseen duel count from
 * AppState. The count view is published in the static badgeView while the sheet exists and nulled
 * on dismiss, so other code can update the badge only by checking it for null first.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The user's profile in a bottom sheet: name and score as AppState holds them, and the count of
 * unseen duel news (badgeView, which the tabs badge while the sheet is open).
 */
public class ProfileDialog extends BottomSheetDialog {
    public static TextView badgeView;

    public ProfileDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at density 2.0 this is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText(AppState.nameText + "\n" + context.getString(R.string.score) + " : " + AppState.score);
        content.addView(text);
        badgeView = new TextView(context);
        badgeView.setVisibility(AppState.seenCheck > 0 ? View.VISIBLE : View.GONE);
        badgeView.setText(String.valueOf(AppState.seenCheck));
        content.addView(badgeView);
        setContentView(content);
        setOnDismissListener(dialog -> badgeView = null);
    }
}
