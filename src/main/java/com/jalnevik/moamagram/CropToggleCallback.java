package com.jalnevik.moamagram;

import android.graphics.Bitmap;
import android.view.View;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * Receives a bitmap from the editor when switching back to crop mode.
 */
public final class CropToggleCallback implements OnSaveBitmap
{

    public final CropToggleListener toggleListener;

    /**
     * On an error the crop view is shown again with the image it had, so cropping goes on.
     */
    public final void onFailure(Exception e) {
        toggleListener.photoEditActivity.cropImageView.setVisibility(View.VISIBLE);
    }

    public final void onBitmapReady(Bitmap bitmap) {

        // The crop view takes the bitmap and is shown again, so cropping continues on it.
        toggleListener.photoEditActivity.cropImageView.setImageBitmap(bitmap);

        toggleListener.photoEditActivity.cropImageView.setVisibility(View.VISIBLE);
    }

    public CropToggleCallback(CropToggleListener listener) {
        this.toggleListener = listener;
    }
}
