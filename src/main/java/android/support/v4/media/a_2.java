package android.support.v4.media;

public final class a_2 {
    /**
     * Appends b as decimal digits between a and c, e.g. ("x=", 5, ";") gives "x=5;".
     */
    public static String a(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends to the caller's builder, so that builder is changed too.
     */
    public static String b(StringBuilder formatStringBuilder, int c, String trailingDecimalsString) {
        return formatStringBuilder.append(c).append(trailingDecimalsString).toString();
    }
}
