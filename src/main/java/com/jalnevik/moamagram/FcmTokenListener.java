/*
 * Completion callback for a Firebase messaging token request. On failure it logs the exception and
 * stops. On success it logs the token and passes it to MainActivity.sendToken only when the token
 * looks valid and differs from the last known one.
 */
package com.jalnevik.moamagram;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final MainActionHolder holder;
    public final String lastToken;

    public FcmTokenListener(MainActionHolder holder, String lastToken) {
        this.holder = holder;
        this.lastToken = lastToken;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("token", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // Get new FCM registration token
        String token = task.getResult();
        // Log it
        Log.d("token", token);
        // Tokens of five characters or fewer are skipped. lastToken must be non-null, because
        // equals is called on it.
        if (token.length() > 5 && !lastToken.equals(token)) {
            MainActivity.sendToken(holder.owner, token);
        }
    }
}
