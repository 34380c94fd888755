/*
 * Receives both the daily reminder alarm and other broadcasts. An intent with an action
 * reschedules a repeating daily alarm, aimed back at this receiver, to a random time two days
 * ahead. The alarm's own action-less intent shows the gift notification unless notif_day is false.
 * Every exception is swallowed.
 */
package com.jalnevik.moamagram;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Random;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A broadcast with an action (e.g. boot) reschedules the alarm; the alarm itself has no action
            if (intent.getAction() != null) {
                Calendar calendar = Calendar.getInstance();
                Random random = new SecureRandom();
                calendar.set(Calendar.HOUR_OF_DAY, random.nextInt(13) + 10);
                calendar.set(Calendar.MINUTE, random.nextInt(59));
                calendar.set(Calendar.SECOND, random.nextInt(59));
                // Times fall between 10:00:00 and 22:58:58; two days are added, one more than when
                // the checkbox schedules the alarm.
                calendar.add(Calendar.DAY_OF_MONTH, 2);
                Intent alarmIntent = new Intent(context.getApplicationContext(), NotificationReceiver.class);
                // Same component and request code 0 as FreeActivity's PendingIntent, so this
                // replaces that alarm; above API 30 only FLAG_IMMUTABLE is passed.
                PendingIntent broadcast = Build.VERSION.SDK_INT > 30 ? PendingIntent.getBroadcast(context.getApplicationContext(), 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(context.getApplicationContext(), 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
                }
            } else if (context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("notif_day",true)){
                new GiftNotifier(context).showGiftNotification();
            }
        } catch (Exception ignored) {
        }

    }
}
