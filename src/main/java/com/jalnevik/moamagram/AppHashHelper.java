/*
 * Computes the 11-character app hash that the SMS Retriever API expects at the end of a
 * verification SMS. It derives the hash from the package name and the signing certificate string.
 */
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

    /**
     * Hashes "<package> <signature>" with SHA-256 and keeps the first 9 bytes. Base64 without
     * padding or wrapping turns those bytes into 12 characters, and the substring keeps the first
     * 11. Returns null when SHA-256 is unavailable.
     */
    public static String computeHash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            String hash = Base64.encodeToString(Arrays.copyOfRange(digest.digest(), 0, 9), Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
            Log.v(new StringBuilder("c").append("sms_sample_test").toString(), String.format("pkg: %s -- hash: %s", packageName, hash));
            return hash;
        } catch (NoSuchAlgorithmException e) {
            Log.v(new StringBuilder("c").append("sms_sample_test").toString(), "hash:NoSuchAlgorithm", e);
            return null;
        }
    }

    public AppHashHelper(Context context) {
        super(context);
    }
}
