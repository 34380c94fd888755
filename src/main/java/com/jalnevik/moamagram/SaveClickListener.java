/*
 * Handles the finish button. In crop mode it saves the cropped image to a file, returns its URI as
 * the activity result and closes the activity. In edit mode it goes back to crop mode, gives the
 * buttons their crop icons and asks the editor for a bitmap; SaveCallback then does the saving.
 * crop starts true and only the save button in edit mode clears it, so in onlycrop mode the first
 * branch is always taken.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

public final class SaveClickListener implements View.OnClickListener {

    public final PhotoEditActivity photoEditActivity;
    public final ImageButton applyButton;
    public final ImageButton cropButton;
    public final ImageButton redoButton;
    public final ImageButton undoButton;


    public SaveClickListener(PhotoEditActivity photoEditActivity,final ImageButton applyButton, final ImageButton cropButton, final ImageButton redoButton, final ImageButton undoButton) {
        super();
        this.photoEditActivity = photoEditActivity;
        this.applyButton = applyButton;
        this.cropButton = cropButton;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
    }

    public final void onClick(View view) {
        if (photoEditActivity.crop)
        {
            Bitmap cropped_bit=photoEditActivity.cropImageView.getCroppedImage();
            Uri uri = photoEditActivity.getLocalBitmapUri(cropped_bit);
            Intent intent = new Intent();
            intent.putExtra("uri", uri.toString());
            photoEditActivity.setResult(Activity.RESULT_OK, intent);
            photoEditActivity.finish();
        }
        else
        {
            // Crop mode is set before the asynchronous render, so a second tap goes down the
            // direct-save path.
            photoEditActivity.crop=true;
            photoEditActivity.mPhotoEditorView.setVisibility(View.GONE);
            applyButton.setImageResource(R.drawable.ic_white_check_one);
            cropButton.setImageResource(R.drawable.ic_white_crop);
            redoButton.setImageResource(R.drawable.ic_white_redo_two);
            undoButton.setImageResource(R.drawable.ic_white_undo_two);
            photoEditActivity.mPhotoEditor.saveAsBitmap(new SaveCallback(this));
        }
    }
}
