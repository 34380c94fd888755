package com.jalnevik.moamagram;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class AppHashHelper extends ContextWrapper {

    public static String computeHash(String str, String str2) {
        String concat = new StringBuilder().append(str).append(" ").append(str2).toString();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(concat.getBytes(StandardCharsets.UTF_8));
            String substring = Base64.encodeToString(Arrays.copyOfRange(instance.digest(), 0, 9), 3).substring(0, 11);
            Log.v(new StringBuilder("c").append("sms_sample_test").toString(), String.format("pkg: %s -- hash: %s", str, substring));
            return substring;
        } catch (NoSuchAlgorithmException e) {
            Log.v(new StringBuilder("c").append("sms_sample_test").toString(), "hash:NoSuchAlgorithm", e);
            return null;
        }
    }

    public AppHashHelper(Context context) {
        super(context);
    }
}
