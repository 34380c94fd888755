package com.jalnevik.moamagram;

import android.util.Log;

import androidx.annotation.NonNull;

import y1.d_2;
import y1.i_2;

/**
 * Sends the new token to the server only when it differs from the one given at construction.
 */
public final class FcmTokenListener implements d_2<String> {
    public final MainActionHolder holder;
    public final String lastToken;

    public FcmTokenListener(MainActionHolder holder, String lastToken) {
        this.holder = holder;
        this.lastToken = lastToken;
    }

    @Override
    public void d(@NonNull i_2<String> task) {
        if (!task.n()) {
            Log.w("token", "Fetching FCM registration token failed", task.i());
            return;
        }
        // Get new FCM registration token
        String token = task.j();
        // Log it
        Log.d("token", token);
        // Tokens of five characters or fewer are not sent, and neither is one equal to lastToken.
        // lastToken must not be null.
        if (token.length() > 5 && !lastToken.equals(token)) {
            MainActivity.sendToken(holder.owner, token);
        }
    }
}
