/*
 * Opens a report dialog with a text field. Its positive button sends the typed description, both
 * users' ids and both names through the owner's report_send. Two helpers gate that button:
 * SubmitDisablingShowListener disables it when the dialog appears, and ButtonEnablingTextWatcher
 * enables it again once the field holds text.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

public final class ReportClickListener implements View.OnClickListener {
    public final ProfileActionHolder holder;

    public ReportClickListener(ProfileActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(holder.owner, R.style.MyDialogTheme);
        builder.setTitle(holder.owner.getResources().getString(R.string.report_prob));
        builder.setIcon(R.drawable.ic_bug_report);
        builder.setMessage(holder.owner.getResources().getString(R.string.report_message));

        LayoutInflater inflater = LayoutInflater.from(holder.owner);
        // Inflated with a null parent because setView hands the view to the dialog, which attaches
        // it itself.
        final View dialogView = inflater.inflate(R.layout.report_layout, null);
        final TextInputEditText input = dialogView.findViewById(R.id.report);
        builder.setView(dialogView);
        builder.setPositiveButton(holder.owner.getResources().getString(R.string.report_me), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Read when the button is pressed, so the text sent is whatever the field holds at
                // that moment.
                String reportDescription = input.getText().toString();
                holder.owner.report_send(
                        AppState.userId,
                        holder.friendId,
                        reportDescription,
                        AppState.nameText,
                        holder.friendName
                );
            }
        });
        builder.setNegativeButton(holder.owner.getResources().getString(R.string.cancel), new CancelClickListener());
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new SubmitDisablingShowListener(dialog));
        // Set before show, so the soft keyboard opens together with the dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        // Attached only after show, because the watcher calls getButton and uses the result
        // directly. getButton only returns the positive button once the dialog has been shown.
        input.addTextChangedListener(new ButtonEnablingTextWatcher(dialog));
    }
}
