/*
 * On a click outside crop mode, switches the photo edit screen back to cropping. It sets the
 * activity's crop flag, hides the editor view, gives the four buttons their crop-mode icons and
 * asks the editor to render the current edits as a bitmap, which CropToggleCallback then shows in
 * the crop view. A click while already cropping does nothing.
 */
package com.jalnevik.moamagram;

import android.view.View;
import android.widget.ImageButton;

public final class CropToggleListener implements View.OnClickListener {

    public final PhotoEditActivity photoEditActivity;
    public final ImageButton applyButton;
    public final ImageButton cropButton;
    public final ImageButton redoButton;
    public final ImageButton undoButton;


    public CropToggleListener(PhotoEditActivity photoEditActivity,final ImageButton applyButton, final ImageButton cropButton, final ImageButton redoButton, final ImageButton undoButton) {
        super();
        this.photoEditActivity = photoEditActivity;
        this.applyButton = applyButton;
        this.cropButton = cropButton;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
    }

    public final void onClick(View view) {

        // The flag is set before the asynchronous save starts, so a second tap before the callback
        // arrives is ignored.
        if (!photoEditActivity.crop)
        {
            photoEditActivity.crop=true;
            photoEditActivity.mPhotoEditorView.setVisibility(View.GONE);
            applyButton.setImageResource(R.drawable.ic_white_check_one);
            cropButton.setImageResource(R.drawable.ic_white_crop);
            redoButton.setImageResource(R.drawable.ic_white_redo_two);
            undoButton.setImageResource(R.drawable.ic_white_undo_two);
            photoEditActivity.mPhotoEditor.saveAsBitmap(new CropToggleCallback(this));
        }
    }
}
