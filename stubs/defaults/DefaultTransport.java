// Stand-in for a default service of an unidentified library (renamed defaults.DefaultTransport), which
// app/lazy/Providers creates lazily.
package defaults;

public class DefaultTransport {
}
