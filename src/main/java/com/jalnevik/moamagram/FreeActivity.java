/*
 * Screen with a back button and a checkbox that turns the daily reminder on or off. Checking the
 * box stores notif_day as true and schedules a repeating 24-hour alarm to NotificationReceiver at
 * a random time tomorrow. Unchecking only stores false, leaving any alarm in place for the
 * receiver to ignore. The language comes from the "lanquge" preference: attachBaseContext wraps
 * the base context in that locale, and applyOverrideConfiguration writes the choice back and makes
 * it the JVM default.
 */
package com.jalnevik.moamagram;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class FreeActivity extends AppCompatActivity {
    /**
     * Stores lang synchronously with commit, sets the JVM default locale and changes the locale on
     * this activity's Configuration object; the context built at the end is not kept.
     */
    private void setLocale(Locale locale, String lang) {
        getSharedPreferences("preferences", MODE_PRIVATE).edit().putString("lanquge", lang).commit();
        Configuration config = getResources().getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        getApplicationContext().createConfigurationContext(config);
    }

    /**
     * With no stored preference, a Persian default locale yields "fa" and any other yields "en"; a
     * stored value wins either way, so stored "en" on a Persian device gives "en".
     */
    private Context updateBaseContextLocale(Context context) {
        final String language = Locale.getDefault().getLanguage();
        String lang;
        if (language.equals("fa")) {
            lang = context.getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", language);
        } else {
            lang = context.getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", "en");
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        return updateResourcesLocale(context, locale);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // Works on a copy, so the incoming context's own Configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Repeats the language choice from updateBaseContextLocale and persists it through setLocale
     * before passing the override unchanged to super.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        String lang;
        final String language = Locale.getDefault().getLanguage();
        if (language.equals("fa")) {
            lang = getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", language);
        } else {
            lang = getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", "en");
        }
        Locale locale = new Locale(lang);
        setLocale(locale, lang);
        super.applyOverrideConfiguration(overrideConfiguration);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Strings and layouts in this activity then resolve in the stored language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leaves without a transition animation; the back icon routes here too.
        overridePendingTransition(0, 0);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free);

        ImageView imageView = findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        MaterialCheckBox checkBox = findViewById(R.id.checkBox);
        // Only an explicit false changes the checkbox, to unchecked with the turn-on label; a
        // missing key counts as true and keeps the layout's state. This runs before the listener
        // is attached, so it never schedules or stores anything.
        if (!getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("notif_day",true)){
            checkBox.setText(getResources().getString(R.string.open_notification));
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Context applicationContext = FreeActivity.this.getApplicationContext();
                if (isChecked) {
                    checkBox.setText(FreeActivity.this.getResources().getString(R.string.close_notification));
                    getSharedPreferences("preferences", MODE_PRIVATE).edit().putBoolean("notif_day", true).commit();
                    // Schedule the daily reminder at a random time between 10:00 and 22:59, starting tomorrow
                    Calendar calendar = Calendar.getInstance();
                    Random random = new SecureRandom();
                    calendar.set(Calendar.HOUR_OF_DAY, random.nextInt(13) + 10);
                    // nextInt(59) yields 0 to 58, so minute and second never reach 59; for
                    // example, draws of 3, 17 and 40 give 13:17:40, which the next step moves to
                    // tomorrow.
                    calendar.set(Calendar.MINUTE, random.nextInt(59));
                    calendar.set(Calendar.SECOND, random.nextInt(59));
                    // Adding a day after fixing the time keeps the first alarm in the future even
                    // when that time has already passed today.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    Intent intent = new Intent(applicationContext, NotificationReceiver.class);
                    // Above API 30 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                    // is added.
                    int flags = Build.VERSION.SDK_INT > 30 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
                    // Request code 0 with this explicit intent matches the PendingIntent
                    // NotificationReceiver builds, so each setRepeating replaces the earlier alarm
                    // instead of adding another.
                    PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 0, intent, flags);
                    AlarmManager alarmManager = (AlarmManager) FreeActivity.this.getSystemService(Context.ALARM_SERVICE);
                    if (alarmManager != null) {
                        // 86400000 ms is 24 hours; RTC_WAKEUP wakes the device at the wall-clock
                        // time.
                        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 86400000, broadcast);
                    }
                } else {
                    checkBox.setText(FreeActivity.this.getResources().getString(R.string.open_notification));
                    // Stored synchronously; NotificationReceiver reads this flag each time the
                    // alarm fires and shows nothing while it is false.
                    getSharedPreferences("preferences", MODE_PRIVATE).edit().putBoolean("notif_day", false).commit();
                }
            }
        });
    }
}
