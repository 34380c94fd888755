package com.jalnevik.moamagram;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;

public final class SmsReceiver extends BroadcastReceiver {

    public SmsCallback owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            if (status.getStatusCode() == 0) {
                String str = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                RegisterActivity activity = ((RegisterActivity.SmsRetrievedCallback) this.owner).activity;
                String[] split = str.split("\\r?\\n");
                String convertToEnglishDigits = activity.convertToEnglishDigits(split[0]).replaceAll("[^0-9]", "");
                if (activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()) {
                    TextInputEditText textInputEditText = activity.bottomSheetDialog.findViewById(R.id.code_et);
                    textInputEditText.setText(convertToEnglishDigits);
                    if (convertToEnglishDigits.length() == 4) {
                        if (convertToEnglishDigits.equals(activity.code)) {
                            activity.register_url(activity.phone_text);
                        } else {
                            textInputEditText.setError(activity.getString(R.string.wrong_code));
                        }
                    } else {
                        textInputEditText.setError(activity.getString(R.string.short_code));
                    }
                } else if (convertToEnglishDigits.equals(activity.code)) {
                    activity.register_url(activity.phone_text);
                }
                try {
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
