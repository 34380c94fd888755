/*
 * Logs the user in with a phone number and an SMS code. sendPhone posts the number with the device
 * id and an app hash, keeps the code the server returns, registers an SMS Retriever receiver and
 * opens the code sheet. A typed code is checked against that kept code, and a match calls
 * register_url, which stores the returned user and the phone. SmsRetrievedCallback gives the
 * receiver this screen and the receiver itself, and onDestroy unregisters the receiver.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;


/**
 * Login by phone: the phone number goes to the server, which sends a 4-digit code by SMS; the code,
 * read from the SMS or typed, logs the user in and the phone is kept in the preferences.
 */
public class RegisterActivity extends AppCompatActivity {
    BottomSheetDialog bottomSheetDialog;
    /**
     * The code from the register response; typed input must equal it exactly.
     */
    String code;
    /**
     * The number last sent, reused when the sheet's code is accepted.
     */
    String phone_text;
    SmsReceiver smsReceiver;

    /** Hands the screen and its receiver to the SMS receiver. */
    public static final class SmsRetrievedCallback implements SmsReceiver.SmsCallback {
        /**
         * Both final, set once when listening starts.
         */
        public final RegisterActivity activity;
        public final SmsReceiver receiver;

        public SmsRetrievedCallback(RegisterActivity activity, SmsReceiver receiver) {
            this.activity = activity;
            this.receiver = receiver;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.send_phone).setOnClickListener(v -> {
            // Digits are normalised before the length check, so ten Persian digits pass as ten
            // ASCII digits.
            String phone = convertToEnglishDigits(((TextInputEditText) findViewById(R.id.phone)).getText().toString().trim());
            // Only the length is checked: fewer than 10 characters after trimming is an error.
            if (phone.length() < 10) {
                ((TextInputEditText) findViewById(R.id.phone)).setError(getString(R.string.wrong_phone));
            } else {
                sendPhone(phone);
            }
        });
    }

    /** Persian and Arabic digits as ASCII digits; anything else is kept. */
    public String convertToEnglishDigits(String value) {
        StringBuilder b = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                b.append((char) ('0' + c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                b.append((char) ('0' + c - '\u0660'));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private String appHash() {
        try {
            // The hash is computed from the package name and the first signing signature; SMS
            // Retriever messages carry such an app hash so they reach this app.
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return AppHashHelper.computeHash(getPackageName(), signatures != null && signatures.length > 0 ? signatures[0].toCharsString() : "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    void sendPhone(String phone) {
        phone_text = phone;
        ServerRequest.post(this, "/msn/register.php",
                ServerRequest.body("phone", phone, "android_id", AppState.getAndroidId(this), "hash", appHash()),
                response -> {
                    code = response.optString("code");
                    // Listening starts before the sheet opens; SMS Retriever waits only a limited
                    // time after startSmsRetriever for a matching message.
                    listenForSms();
                    showCodeSheet();
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    private void listenForSms() {
        smsReceiver = new SmsReceiver();
        smsReceiver.owner = new SmsRetrievedCallback(this, smsReceiver);
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From API 33 a runtime receiver must declare whether it is exported; the SMS Retriever
        // broadcast comes from Google Play services, another app, so it is exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filter);
        }
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    private void showCodeSheet() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.login_dialog_layout);
        TextInputEditText input = bottomSheetDialog.findViewById(R.id.code_et);
        bottomSheetDialog.findViewById(R.id.send_answer_btn).setOnClickListener(v -> {
            String typed = convertToEnglishDigits(input.getText().toString().trim());
            // Length is checked first, so a 3-digit code reports as too short rather than wrong.
            if (typed.length() != 4) {
                input.setError(getString(R.string.short_code));
            } else if (!typed.equals(code)) {
                input.setError(getString(R.string.wrong_code));
            } else {
                register_url(phone_text);
            }
        });
        bottomSheetDialog.show();
    }

    /** The code was right: the user of this phone is loaded, and the phone is kept. */
    public void register_url(String phone) {
        // Sends the phone, the kept code, the current user id and the device id.
        ServerRequest.post(this, "/msn/register_user.php",
                ServerRequest.body("phone", phone, "code", code, "user_id", AppState.userId, "android_id", AppState.getAndroidId(this)),
                response -> {
                    try {
                        AppState.setUser(this, response.getJSONArray("user").getJSONObject(0));
                        // commit writes synchronously, so the phone is saved before finish.
                        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("phone", phone).commit();
                        // The sheet is dismissed before finishing so it does not outlive the
                        // activity's window.
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.dismiss();
                        }
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only after a phone was sent; unregisterReceiver throws
        // IllegalArgumentException for one no longer registered, which is ignored.
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
        } catch (IllegalArgumentException alreadyUnregistered) {
            // the receiver unregisters itself once the SMS came
        }
    }
}
