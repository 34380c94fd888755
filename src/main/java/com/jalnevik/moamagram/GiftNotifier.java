/*
 * Posts a local notification announcing a daily gift. Tapping it restarts MainActivity in a fresh
 * task with the boolean extra gift_day set. The title and text come from Persian resources
 * whatever the device language is. On Android 8 and later it first creates or updates the
 * high-importance channel that the notification is posted to. Any exception is swallowed, so a
 * failure posts nothing and reports nothing.
 */
package com.jalnevik.moamagram;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import java.util.Locale;

public final class GiftNotifier {
    public final Context context;

    public GiftNotifier(Context context) {
        this.context = context;
    }

    public final void showGiftNotification() {
        Context context = this.context;
        String channelId = "10001";
        try {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("gift_day", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CLEAR_TASK together with NEW_TASK drops the existing activity stack, so MainActivity
            // starts as the only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras. FLAG_IMMUTABLE is required when targeting Android 12 and above.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Resources resources = context.getResources();
            // Copies the configuration and builds a separate Resources object with the fa locale.
            // Only these two strings are localized this way, and the app's own configuration is
            // left untouched.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = new Locale("fa");
            Resources res = new Resources(resources.getAssets(), resources.getDisplayMetrics(), configuration);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, channelId);

            mBuilder.setSmallIcon(R.drawable.loggo);
            mBuilder.setContentTitle(res.getString(R.string.gift_day_not)).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)).setContentText(res.getString(R.string.gift_day_description)).setAutoCancel(true).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setContentIntent(pendingIntent);

            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A fixed id means each new gift notification replaces the previous one instead of
            // stacking.
            int mNotificationId = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = "10001";

                // The user-visible name of the channel.
                CharSequence name = "NOTIFICATION_CHANNEL_NAME";
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);

                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.RED);

                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                mBuilder.setChannelId(channelId);

                // On Android 8 and later the channel must exist before notify(), or the
                // notification is not shown.
                mNotifyMgr.createNotificationChannel(mChannel);
            }
            mNotifyMgr.notify(mNotificationId, mBuilder.build());
        } catch (Exception ignored) {
        }
    }
}
