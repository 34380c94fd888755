/*
 * Shows the rules page in a WebView, with a back button and a progress view that is hidden once a
 * page finishes loading. Locale setup matches the hub screen: attachBaseContext wraps the base
 * context in the language resolved from the "lanquge" preference and the default locale, and
 * applyOverrideConfiguration resolves it again and stores it through setLocale.
 */
package com.jalnevik.moamagram;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import config.ServerConfig;

public class WebviewActivity extends AppCompatActivity {
    private void setLocale(Locale locale, String lang)
    {
        SharedPreferences sharedPreferences=getSharedPreferences("preferences",Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("lanquge",lang).commit();
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        Locale.setDefault(locale);
        conf.setLocale(locale);
        getApplicationContext().createConfigurationContext(conf);
    }

    /**
     * When the default language is "fa", a stored value wins and "fa" is the fallback; otherwise a
     * stored value wins and "en" is the fallback. The resolved locale also becomes the JVM
     * default.
     */
    private Context updateBaseContextLocale(Context context) {
        String language = Locale.getDefault().getLanguage();
        String lang=language;
        if (language.equals("fa")) {
            lang = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", language);
        } else {
            lang = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", "en");
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        return updateResourcesLocale(context, locale);
    }

    @RequiresApi(api = 17)
    private Context updateResourcesLocale(Context context, Locale locale) {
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

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The initial "fa" is always replaced by one of the branches below before setLocale stores
        // it.
        String lanquge="fa";
        String lang= Locale.getDefault().getLanguage();
        if (lang.equals("fa")) {
            lanquge = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", lang);
        } else {
            lanquge = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", "en");
        }        Locale locale=new Locale(lanquge);
        setLocale(locale,lanquge);
        super.applyOverrideConfiguration(overrideConfiguration);
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        // Only finishes this screen with no animation. Unlike the hub screen, it starts no other
        // activity.
        super.onBackPressed();
        overridePendingTransition(0,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        ImageView back =findViewById(R.id.back);
        // Routes the on-screen back image through onBackPressed, so it behaves the same as the
        // system back.
        back.setOnClickListener(view -> {
            onBackPressed();
        });
        WebView webview = findViewById(R.id.webview);
        // لینک وب‌سایت مورد نظر
            webview.loadUrl(ServerConfig.rulesUrl);

        // تنظیمات وب ویو (اختیاری)
        webview.getSettings().setJavaScriptEnabled(true);

        // اطمینان از اینکه کلیک‌ها در داخل وب ویو مدیریت می‌شوند
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished fires for each page that finishes loading, so the progress view
                // stays hidden after the first one.
                findViewById(R.id.progress).setVisibility(View.GONE);

            }
        });
    }

}
