package com.jalnevik.moamagram;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The user's profile in a bottom sheet: name and score as AppState holds them.
 */
public class ProfileDialog extends BottomSheetDialog {

    public ProfileDialog(Context context) {
        super(context);
        TextView text = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(AppState.nameText + "\n" + context.getString(R.string.score) + " : " + AppState.score);
        setContentView(text);
    }
}
