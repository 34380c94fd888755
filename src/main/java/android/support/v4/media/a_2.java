package android.support.v4.media;

public final class a_2 {
    /**
     * Appends number as decimal digits between prefix and suffix, e.g. ("x=", 5, ";") gives "x=5;".
     */
    public static String a(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, so that builder is changed too.
     */
    public static String b(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
