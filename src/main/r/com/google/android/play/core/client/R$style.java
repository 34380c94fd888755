/*
 * Holds the integer resource id of a transparent theme style.
 */
package com.google.android.play.core.client;

public final class R$style {
    public static final int Theme_PlayCore_Transparent = 2131952103;

    private R$style() {
    }
}
