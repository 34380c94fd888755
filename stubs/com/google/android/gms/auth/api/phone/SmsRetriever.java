// Stand-in for Google Play services' SMS Retriever, which can't be had here. Starting the
// retriever succeeds; the SMS itself is the one that a test or a run hands to deliver(), which
// broadcasts it as the retriever does.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static Client getClient(Context context) {
        return new Client();
    }

    /** Hands an SMS to the app, as the retriever does when the SMS arrives. */
    public static void deliver(Context context, String message) {
        Intent intent = new Intent(SMS_RETRIEVED_ACTION).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        intent.putExtra(EXTRA_SMS_MESSAGE, message);
        // Sent by the app itself, not by Play services holding SEND_PERMISSION.
        context.sendBroadcast(intent);
    }

    public static final class Client {
        public Task<Void> startSmsRetriever() {
            // Succeeds at once; Play services listens up to five minutes, then broadcasts a
            // timeout.
            return Tasks.forResult(null);
        }
    }
}
