package com.jalnevik.moamagram;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Receives a bitmap from the editor when switching back to crop mode.
 */
public final class CropToggleCallback implements ja.burhanrashid52.photoeditor.OnSaveBitmap
{

   public final CropToggleListener toggleListener;

   /**
    * On an error the crop view is shown again with the image it had, so cropping goes on.
    */
   public final void a(Exception it) {
      toggleListener.photoEditActivity.cropImageView.setVisibility(View.VISIBLE);
   }

   public final void onBitmapReady(Bitmap it) {

      // The crop view takes the bitmap and is shown again, so cropping continues on it.
      toggleListener.photoEditActivity.cropImageView.setImageBitmap(it);

      toggleListener.photoEditActivity.cropImageView.setVisibility(View.VISIBLE);
   }

   public CropToggleCallback(CropToggleListener listener) {
      this.toggleListener = listener;
   }
}
