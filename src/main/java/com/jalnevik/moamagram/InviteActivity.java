/*
 * Invite screen that shows the user's invite code and shares it with a store link. onCreate builds
 * the code from the Android id and AppState.userId and keeps it in the code field. It wires a
 * general share button, plus WhatsApp, Telegram and Instagram buttons that appear only when those
 * packages are installed. Each button calls SendButton, which targets the chosen package or, for
 * null, any app through a chooser. The display language comes from the "lanquge" preference, and
 * each resume sends the user to MainActivity while userId is -1.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Locale;

public class InviteActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by SendButton, so every share includes the code built at creation.
     */
    String code;

    /**
     * Reports true unless getPackageInfo throws NameNotFoundException; any other exception
     * propagates to the caller.
     */
    private boolean isAppInstalled(String packageName) {
        boolean installed = true;
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Saves lang, makes it the JVM default and sets it on this activity's resource Configuration;
     * the configuration context created last is discarded.
     */
    private void setLocale(Locale locale, String lang) {
        getSharedPreferences("preferences", MODE_PRIVATE).edit().putString("lanquge", lang).commit();
        Configuration config = getResources().getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        getApplicationContext().createConfigurationContext(config);
    }

    /**
     * When no preference is stored, a default language of "fa" stays "fa" and any other falls back
     * to "en", so a French device with no key gets "en".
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
        // Works on a copy, so the incoming context's Configuration is not modified.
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
     * EXTRA_TEXT starts as the Play link; store "bazaar" or "myket" overwrites the same key with
     * that store's link, and any other value keeps Play. A null AppState.store throws on equals
     * and, like any failure here, is swallowed, so nothing is shared.
     */
    public void SendButton(String packageName) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_msg)+" "+code+ "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            if (AppState.store.equals("bazaar")){
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_msg)+" "+code+"\n\n" + "https://cafebazaar.ir/app/" + getPackageName());
            } else if (AppState.store.equals("myket")) {
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_msg)+" "+code+"\n\n" + "https://myket.ir/app/" + getPackageName() + "?utm_source=search-ads-gift&utm_medium=cpc");
            }
            // Null leaves the target open, so the chooser lists every app that takes plain text; a
            // package name limits it to that app.
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            getResources().getString(R.string.share);
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_with)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Chooses the language as updateBaseContextLocale does and persists it through setLocale
     * before super runs.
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
        // Wraps the base context so this activity's resources use the stored language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaves without a transition; the back icon calls this too.
        overridePendingTransition(0, 0);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.invite);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        // Invite code: first two characters of the Android id followed by the stored id
        TextView code = findViewById(R.id.code);
        // The Android id must have at least two characters, or substring throws. For example, id
        // "3fa9" and userId 57 give "3f57".
        this.code=AppState.getAndroidId(this).substring(0,2)+AppState.userId;
        // The local TextView shadows the field, so this.code is the String kept for sharing.
        code.setText(this.code);

        MaterialButton share = findViewById(R.id.home_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Null means the share is not limited to any package.
                InviteActivity.this.SendButton(null);
            }
        });
        boolean isAppInstalled = isAppInstalled("com.whatsapp");
        // These buttons keep the layout's visibility unless the package is found; only then is the
        // button shown and wired.
        if (isAppInstalled) {
            MaterialButton whatsapp = findViewById(R.id.home_whatsapp);
            whatsapp.setVisibility(View.VISIBLE);
            whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InviteActivity.this.SendButton("com.whatsapp");
                }
            });
        }
        // Kept final for the listener; the official Telegram package is preferred, and the web
        // build is used only when it is absent at creation time.
        final boolean isAppInstalled2 = isAppInstalled("org.telegram.messenger");
        if (isAppInstalled2 || isAppInstalled("org.telegram.messenger.web")) {
            MaterialButton telegram = findViewById(R.id.home_telegram);
            telegram.setVisibility(View.VISIBLE);
            telegram.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (isAppInstalled2) {
                        InviteActivity.this.SendButton("org.telegram.messenger");
                    } else {
                        InviteActivity.this.SendButton("org.telegram.messenger.web");
                    }
                }
            });
        }
        // Instagram follows the same rule: the button is shown only if the app is installed.
        boolean isAppInstalled3 = isAppInstalled("com.instagram.android");
        if (isAppInstalled3) {
            MaterialButton instgram = findViewById(R.id.home_instgram);
            instgram.setVisibility(View.VISIBLE);
            instgram.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InviteActivity.this.SendButton("com.instagram.android");
                }
            });
        }
    }

    @Override
    public void onResume() {
        // super.onResume runs inside the try, so any exception from it or from the redirect is
        // printed and swallowed.
        try {
            super.onResume();
            // Checked on every resume. A userId of -1 sends the user to MainActivity with a
            // cleared task, leaving this screen.
            if (AppState.userId == -1) {
                Intent intent = new Intent(InviteActivity.this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task before
                // MainActivity starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
