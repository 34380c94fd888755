// Stand-in for Android-Image-Cropper, which no registry serves: shows an image, turns it by a
// multiple of 90 degrees, and crops it to a bitmap. The crop window is the whole image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoZoomEnabled(boolean enabled) {
        setScaleType(enabled ? ScaleType.FIT_CENTER : ScaleType.CENTER);
    }

    /** Decodes the image on the main thread's next turn. */
    public void setImageUriAsync(Uri uri) {
        // Decodes on the UI thread at full size; the library decodes off it, sampled down.
        post(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    public Bitmap getCroppedImage() {
        // Copies the whole image; the library returns only the crop window.
        return bitmap == null ? null : Bitmap.createBitmap(bitmap);
    }
}
