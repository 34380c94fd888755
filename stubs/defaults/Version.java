// Stand-in for an unidentified library's version constant (renamed defaults.Version), which
// app/lazy/Providers reads.
package defaults;

public final class Version {
    public static final int VALUE = 1;

    private Version() {
    }
}
