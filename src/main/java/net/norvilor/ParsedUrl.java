/*
 * Builds URL text from a scheme, host and optional port, and holds the result as a value.
 * UrlBuilder gathers the parts, where port -1 means unset, and renders them. ParsedUrl copies the
 * host, resolves the port using the scheme's default, and keeps the rendered text. Equality and
 * hashing use only that text.
 */
package net.norvilor;

public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String url;

    public ParsedUrl(UrlBuilder urlBuilder) {
        this.host = urlBuilder.host;
        String scheme = urlBuilder.scheme;
        int builderPort = urlBuilder.port;
        // An unset port falls back to the scheme default. With scheme "https" and port -1 this
        // gives 443; with "ftp" and port -1 the port stays -1.
        if (builderPort == -1) {
            if (scheme.equals("http")) {
                builderPort = 80;
            } else if (scheme.equals("https")) {
                builderPort = 443;
            } else {
                builderPort = -1;
            }
        }
        this.port = builderPort;
        this.url = urlBuilder.toString();
    }

    /**
     * Returns the value of one hex digit in either case, or -1 if the character is not one. For
     * example, '7' gives 7, 'c' and 'C' give 12, and 'g' gives -1.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c < 'A' || c > 'F') {
            return -1;
        }
        return c - 'A' + 10;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because only the rendered text is compared, an http builder with port -1 and one with
        // port 80 produce equal objects, since both render without a port.
        return (obj instanceof ParsedUrl) && ((ParsedUrl) obj).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }

    public static final class UrlBuilder {
        public String host;
        public String scheme;
        public int port = -1;

        @Override
        public final String toString() {
            // scheme and host must be set before this runs, because both are dereferenced.
            StringBuilder sb = new StringBuilder();
            sb.append(this.scheme);
            sb.append("://");
            // A host containing a colon is bracketed so its colons are not read as a port
            // separator.
            if (this.host.indexOf(':') != -1) {
                sb.append('[');
                sb.append(this.host);
                sb.append(']');
            } else {
                sb.append(this.host);
            }
            int effectivePort = this.port;
            if (effectivePort == -1) {
                if (this.scheme.equals("http")) {
                    effectivePort = 80;
                } else if (this.scheme.equals("https")) {
                    effectivePort = 443;
                } else {
                    effectivePort = -1;
                }
            }
            int defaultPort = -1;
            if (this.scheme.equals("http")) {
                defaultPort = 80;
            } else if (this.scheme.equals("https")) {
                defaultPort = 443;
            }
            if (effectivePort != defaultPort) {
                sb.append(':');
                sb.append(effectivePort);
            }
            return sb.toString();
        }
    }
}
