/*
 * Receives the SMS Retriever broadcast during phone registration and uses the verification code in
 * the message. The owner must be a RegisterActivity.SmsRetrievedCallback. Its activity supplies
 * the expected code, the phone number and the code-entry sheet. Its receiver field is unregistered
 * after one successful retrieval.
 */
package com.jalnevik.moamagram;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;

public final class SmsReceiver extends BroadcastReceiver {

    public SmsCallback owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Only a SUCCESS status is handled. A timeout or any other status does nothing and
            // leaves the receiver registered.
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                RegisterActivity activity = ((RegisterActivity.SmsRetrievedCallback) this.owner).activity;
                String[] lines = message.split("\\r?\\n");
                // Only the first line is used. After convertToEnglishDigits every non-digit
                // character is stripped, so "Code: 1234" becomes "1234".
                String digits = activity.convertToEnglishDigits(lines[0]).replaceAll("[^0-9]", "");
                // With the code sheet open, the digits are put into its field and checked there.
                // Exactly 4 digits that match activity.code start registration, a 4-digit mismatch
                // shows wrong_code, and any other length shows short_code.
                if (activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()) {
                    TextInputEditText textInputEditText = activity.bottomSheetDialog.findViewById(R.id.code_et);
                    textInputEditText.setText(digits);
                    if (digits.length() == 4) {
                        if (digits.equals(activity.code)) {
                            activity.register_url(activity.phone_text);
                        } else {
                            textInputEditText.setError(activity.getString(R.string.wrong_code));
                        }
                    } else {
                        textInputEditText.setError(activity.getString(R.string.short_code));
                    }
                } else if (digits.equals(activity.code)) {
                    activity.register_url(activity.phone_text);
                }
                try {
                    // Unregisters after any successful retrieval, whether or not the code matched.
                    // A failure here, such as a receiver that is already removed, is swallowed.
                    SmsReceiver receiver = ((RegisterActivity.SmsRetrievedCallback) this.owner).receiver;
                    if (receiver != null) {
                        activity.unregisterReceiver(receiver);
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    public interface SmsCallback {
    }
}
