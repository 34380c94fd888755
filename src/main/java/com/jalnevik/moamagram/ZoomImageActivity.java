/*
 * Shows one image, given as a URL in the "item" extra, in a PhotoView with pinch zoom and
 * 90-degree rotation buttons. Glide loads the image; when that fails, Volley's ImageLoader tries
 * the same URL with a default image. Before the activity uses its resources, the language is
 * chosen from the "lanquge" preference and applied to the base context and to the default Locale.
 * Transitions are switched off when the activity is left or paused.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ZoomImageActivity extends AppCompatActivity {

    PhotoView img;
    PhotoViewAttacher attacher;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // A saved "lanquge" wins. With nothing saved, a Persian device keeps "fa" and any other
        // device falls back to "en", so a German device with nothing saved gets "en".
        String lang=Locale.getDefault().getLanguage();
        if (lang.equals("fa"))
            lang=getSharedPreferences("preferences",Context.MODE_PRIVATE).getString("lanquge",lang);
        else
            lang=getSharedPreferences("preferences",Context.MODE_PRIVATE).getString("lanquge","en");
        Locale locale = new Locale(lang);

        // setLocale also saves the choice, so later reads of "lanquge" return it even when it only
        // came from the default.
        setLocale(locale,lang);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context here makes every resource lookup of this activity use the
        // chosen locale from the start.
        super.attachBaseContext(updateBaseContextLocale(base));
    }
    /**
     * Makes the same language choice as applyOverrideConfiguration, but only sets the default
     * Locale and returns a new context, without saving anything.
     */
    private Context updateBaseContextLocale(Context context) {
        String lang=Locale.getDefault().getLanguage();
        if (lang.equals("fa"))
            lang=context.getSharedPreferences("preferences",Context.MODE_PRIVATE).getString("lanquge",lang);
        else
            lang=context.getSharedPreferences("preferences",Context.MODE_PRIVATE).getString("lanquge","en");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        return updateResourcesLocale(context, locale);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Stores the language with a synchronous commit, then sets it as the default Locale and on the
     * activity's current configuration object.
     */
    private void setLocale(Locale locale, String lang) {
        SharedPreferences prefs=getSharedPreferences("preferences",Context.MODE_PRIVATE);
        prefs.edit().putString("lanquge",lang).commit();
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        getApplicationContext().createConfigurationContext(config);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image);

        Intent intent = getIntent();
        final String item = intent.getStringExtra("item");
        img = findViewById(R.id.imageView);
        attacher = new PhotoViewAttacher(img);
        attacher.setAllowParentInterceptOnEdge(false);
        getSharedPreferences("preferences",Context.MODE_PRIVATE).getBoolean("firstrunrzoom", true);
        // A one-element array, because the lambdas below can only capture effectively final
        // variables yet must update the angle.
        final int[] rotation = {0};
        ImageView back=findViewById(R.id.btn);
        back.setOnClickListener(view -> onBackPressed());

        ImageView rotateRight=findViewById(R.id.rotate_right);
        ImageView rotateLeft=findViewById(R.id.rotate_left);
        rotateRight.setOnClickListener(view -> {
            // The angle accumulates without wrapping. Four right taps give 360, and setRotationTo
            // receives that absolute value, which looks the same as 0.
            rotation[0] +=90;
            attacher.setRotationTo(rotation[0]);
        });
        rotateLeft.setOnClickListener(view -> {
            rotation[0] -=90;
            attacher.setRotationTo(rotation[0]);
        });
        // Both listener methods hide the progress bar pb and return false, so Glide still runs its
        // own handling of the result.
        Glide.with(this).load(item).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The Volley request shows ic_default_image both while loading and on error. Any
                // exception from this fallback is swallowed.
                try {
                    findViewById(R.id.pb).setVisibility(View.GONE);
                    // fall back to loading the image through Volley
                    VolleySingleton.getInstance(ZoomImageActivity.this).imageLoader.get(item,
                            ImageLoader.getImageListener(img, R.drawable.ic_default_image, R.drawable.ic_default_image));
                }catch (Exception e1){

                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                findViewById(R.id.pb).setVisibility(View.GONE);
                return false;
            }
        }).into(img);

    }

    @Override
    public void onDestroy() {
        // Releases the PhotoViewAttacher's hold on the view before the activity goes away.
        attacher.cleanup();
        super.onDestroy();
        overridePendingTransition(0, 0);
    }
    @Override
    public void onPause() {

        super.onPause();
        // A transition of 0, 0 removes the animation; the same call follows onBackPressed and
        // onDestroy.
        overridePendingTransition(0, 0);
    }

}
