/*
 * Holds the integer resource id for the hello_world string; the private constructor prevents
 * instantiation.
 */
package uk.co.senab.photoview;

public final class R$string {
    public static final int hello_world = 2131886285;

    private R$string() {
    }
}
