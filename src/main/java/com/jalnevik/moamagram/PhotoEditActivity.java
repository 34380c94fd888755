/*
 * Lets the user crop an image passed by URI and, unless the "onlycrop" extra is set, draw on it
 * with a photo editor, then returns the result as a file URI. The shared crop, redo and undo flags
 * drive two modes: in crop mode undo and redo rotate the crop view and the save button applies the
 * crop and switches to edit mode; in edit mode they step the editor's history. CropToggleListener
 * and SaveClickListener read and set the same flags and render the editor back into the crop view
 * through their callbacks. The locale comes from stored preferences before the base context is
 * attached.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

public class PhotoEditActivity extends AppCompatActivity {

    CropImageView cropImageView;
    PhotoEditorView mPhotoEditorView;
    PhotoEditor mPhotoEditor;
    /**
     * True while in crop mode; starts true, is cleared by the save button's first press and is set
     * again by CropToggleListener or SaveClickListener.
     */
    boolean crop=true;
    /**
     * redo and undo hold what the last redo or undo call on the editor returned, and their icons
     * are set to match.
     */
    boolean redo=false;
    boolean undo=true;

    /**
     * Saves the language under the "lanquge" key with a synchronous commit and makes loc the JVM
     * default locale.
     */
    private void setLocale( Locale loc,String lang) {
        SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        prefs.edit().putString("lanquge", lang).commit();
        Configuration conf= getResources().getConfiguration();
        Locale.setDefault(loc);
        conf.setLocale(loc);

        getApplicationContext().createConfigurationContext(conf);
    }

    /**
     * Picks the stored language and wraps the base context with it, also setting the default
     * locale.
     */
    private Context updateBaseContextLocale(Context base) {
        String language = Locale.getDefault().getLanguage();

        // The fallback is "fa" only when the device already uses Persian; otherwise it is "en", so
        // with nothing stored a German device gets "en" and a Persian one "fa".
        if (language.equals("fa"))
            language = base.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge",language);
        else
            language = base.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge","en");



        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        return updateResourcesLocale(base, locale);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {

        // Works on a copy so the context's own configuration is not changed.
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
     * Works out the language the same way as updateBaseContextLocale, then saves it and sets the
     * default locale before the override is applied.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        String language = Locale.getDefault().getLanguage();

        if (language.equals("fa"))
            language = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge",language);
        else
            language = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge","en");

        Locale locale = new Locale(language);
        setLocale(locale,language);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(updateBaseContextLocale(base));
    }


    /**
     * Draws the drawable into a new ARGB_8888 bitmap at its intrinsic width and height; before
     * Lollipop it is wrapped and mutated first.
     */
    public Bitmap getBitmapFromVectorDrawable(int vectorDrawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, vectorDrawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Writes the bitmap as a quality-90 JPEG to one fixed file in the app's external Downloads
     * folder, overwriting it each time. Returns a file URI, or null if writing fails.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file =  new File(this.getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS), "moamagram" + ".jpg");

            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Turns off the exit animation.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Any exception during setup, such as missing extras, is only printed, which can leave the
        // screen partly set up.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_photo_edit);




            Bundle extras = getIntent().getExtras();

            // Expects a "uri" string extra and reads "onlycrop", which defaults to false.
            Uri cimg = Uri.parse(extras.getString("uri"));
            boolean onlycrop = extras.getBoolean("onlycrop");




            final ImageButton crop_button = this.findViewById(R.id.crop_button);
            final ImageButton save_button = this.findViewById(R.id.save_button);
            final ImageButton redo_button = this.findViewById(R.id.redo_button);
            final ImageButton undo_button = this.findViewById(R.id.undo_button);
            final MaterialButton finish_button = this.findViewById(R.id.finish_button);
            // With onlycrop the editor is never built, and crop stays true, so the undo and redo
            // buttons only rotate and the finish button only saves the crop.
            if (!onlycrop) {

                mPhotoEditorView = findViewById(R.id.photoEditorView);
                mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView).build();

                mPhotoEditor.setBrushDrawingMode(false);
                crop_button.setVisibility(View.VISIBLE);
                save_button.setVisibility(View.VISIBLE);
                crop_button.setOnClickListener(new CropToggleListener(this,save_button,crop_button,redo_button,undo_button));



                save_button.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View v) {

                        // The drawable must be a BitmapDrawable or the cast fails.
                        Drawable mDrawable =  getResources().getDrawable(R.drawable.ic_white_line);
                        Bitmap myLogo = ((BitmapDrawable)mDrawable).getBitmap();

                        // The first press leaves crop mode and makes the cropped bitmap the
                        // editor's source; later presses only call mPhotoEditor.addImage.
                        if (crop)
                        {
                            crop=false;
                            redo=false;
                            undo=true;
                            cropImageView.setVisibility(View.GONE);
                            save_button.setImageResource(R.drawable.ic_white_brush);
                            crop_button.setImageResource(R.drawable.ic_white_crop_free);
                            redo_button.setImageResource(R.drawable.ic_white_redo_one);
                            undo_button.setImageResource(R.drawable.ic_white_undo);
                            // The crop is taken from the crop view before the editor is shown, and
                            // becomes the editor's source image.
                            Bitmap cropped_bit=cropImageView.getCroppedImage();
                            mPhotoEditorView.getSource().setImageBitmap(cropped_bit);
                            mPhotoEditor.addImage(myLogo);
                            mPhotoEditorView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            mPhotoEditor.addImage(myLogo);
                        }

                    }
                });

            }


            // The crop view is set up in both modes; the image loads asynchronously from the given
            // URI.
            cropImageView = findViewById(R.id.crop_image_view);
            cropImageView.setAutoZoomEnabled(true);
            cropImageView.setImageUriAsync(cimg);



            redo_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In crop mode redo rotates the image 90 degrees clockwise.
                    if (crop)
                        cropImageView.rotateImage(90);
                    else
                    {
                        boolean canRedo = mPhotoEditor.redo();
                        // The editor's return value says whether there is more to redo; when there
                        // is none, undo is marked as available again.
                        redo=canRedo;
                        if (!redo)
                        {
                            undo=true;
                            redo_button.setImageResource(R.drawable.ic_white_redo_one);
                            undo_button.setImageResource(R.drawable.ic_white_undo);
                        }
                        else
                        {
                            redo_button.setImageResource(R.drawable.ic_white_redo);
                            undo_button.setImageResource(R.drawable.ic_white_undo);
                        }
                    }
                }
            });

            undo_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In crop mode undo rotates the image 90 degrees anticlockwise.
                    if (crop)
                        cropImageView.rotateImage(-90);
                    else
                    {
                        boolean canUndo = mPhotoEditor.undo();
                        // When the editor has nothing left to undo, redo is marked as available.
                        undo=canUndo;
                        if (!undo)
                        {
                            redo=true;
                            redo_button.setImageResource(R.drawable.ic_white_redo);
                            undo_button.setImageResource(R.drawable.ic_white_undo_one);
                        }
                        else
                        {
                            undo_button.setImageResource(R.drawable.ic_white_undo);
                            redo_button.setImageResource(R.drawable.ic_white_redo);
                        }
                    }
                }
            });



            // The finish button either saves the crop directly or, in edit mode, first renders the
            // edits back into the crop view.
            finish_button.setOnClickListener(new SaveClickListener(this,save_button,crop_button,redo_button,undo_button));



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
