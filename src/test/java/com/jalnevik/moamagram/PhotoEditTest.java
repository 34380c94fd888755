/*
 * Drives the photo editor through one round of crop, rotate, save, undo and finish on a real 40×20
 * PNG, using Robolectric's native graphics so that bitmaps have real pixels and sizes. It does not
 * extend ServerTest, so no server runs. The image comes from a temp file whose file URI is passed
 * in the uri extra.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {

    @Test
    public void thePhotoEditorCropsRotatesUndoesAndSavesAFileWhoseUriItReturns() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("uri", Uri.fromFile(photo).toString());
        intent.setClassName("com.jalnevik.moamagram", PhotoEditActivity.class.getName());
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
        // Idling the main looper lets the posted image load finish before any button is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        // in crop mode redo turns the image by 90 degrees
        activity.findViewById(R.id.redo_button).performClick();
        // Turning a 40-wide, 20-high image by 90 degrees swaps its sides, so the cropped image
        // comes out 40 high.
        assertEquals(40, activity.cropImageView.getCroppedImage().getHeight());
        // the first save leaves crop mode; undo takes the added sticker back
        activity.findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_button).performClick();
        activity.findViewById(R.id.undo_button).performClick();
        assertTrue(activity.undo);

        activity.findViewById(R.id.finish_button).performClick();
        // Finishing can take several looper turns, so the loop idles and sleeps up to 250 times 20
        // ms, about 5 s, until the activity finishes.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result's uri extra is a URI string, and its path must name a non-empty file, which
        // shows the edited image was written.
        File saved = new File(Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("uri")).getPath());
        assertTrue(saved.length() > 0);
    }
}
