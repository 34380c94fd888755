// Stand-in for the IndicatorSeekBar library: the bubble that shows the progress.
package com.warkiz.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Indicator {
    private final FrameLayout content;
    final TextView text;

    Indicator(Context context) {
        content = new FrameLayout(context);
        text = new TextView(context);
        text.setId(context.getResources().getIdentifier("isb_progress", "id", context.getPackageName()));
        content.addView(text);
    }

    void show(int progress) {
        text.setText(String.valueOf(progress));
    }

    public View getContentView() {
        return content;
    }
}
