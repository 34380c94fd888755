/*
 * Keeps an AlertDialog's positive button enabled only while the watched text is non-empty, and
 * re-checks after every edit. The dialog must already be showing, because getButton only returns
 * the button after the dialog has been shown.
 */
package com.jalnevik.moamagram;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class ButtonEnablingTextWatcher implements TextWatcher {
    public final AlertDialog dialog;

    public ButtonEnablingTextWatcher(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        Button okAction = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // TextUtils.isEmpty treats null and zero-length text alike, so clearing the field disables
        // the button again.
        okAction.setEnabled(!TextUtils.isEmpty(editable));
    }
}
