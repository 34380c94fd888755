/*
 * Receives the editor's rendered bitmap after the finish button is pressed in edit mode. It puts
 * the bitmap into the crop view, crops it, writes the result to a file and returns its URI to the
 * caller before closing the activity. On failure it only shows the crop view again, with crop mode
 * already set by SaveClickListener.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

public final class SaveCallback implements OnSaveBitmap {
    public final SaveClickListener clickListener;

    // On an error the crop view is shown again with the image it had, and saving from it works.
    public final void onFailure(Exception e) {
        clickListener.photoEditActivity.cropImageView.setVisibility(View.VISIBLE);
    }

    public final void onBitmapReady(Bitmap bitmap) {

        clickListener.photoEditActivity.cropImageView.setImageBitmap(bitmap);
        clickListener.photoEditActivity.cropImageView.setVisibility(View.VISIBLE);
        // The crop is read from the bitmap just placed in the crop view, so it holds the drawn
        // edits.
        Bitmap cropped_bit=clickListener.photoEditActivity.cropImageView.getCroppedImage();
        Uri uri = clickListener.photoEditActivity.getLocalBitmapUri(cropped_bit);
        Intent intent = new Intent();
        // The result goes back under the same "uri" key that the activity reads from its own start
        // intent.
        intent.putExtra("uri", uri.toString());
        clickListener.photoEditActivity.setResult(Activity.RESULT_OK, intent);
        clickListener.photoEditActivity.finish();

    }

    public SaveCallback(SaveClickListener listener) {
        this.clickListener = listener;
    }
}
