// Stand-in for a default service of an unidentified library (renamed defaults.DefaultLogger), which
// app/lazy/Providers creates lazily.
package defaults;

public class DefaultLogger {
}
