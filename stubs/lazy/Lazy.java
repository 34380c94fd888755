// Stand-in for an unidentified library's lazy value (renamed lazy.Lazy), which app/lazy/Providers
// holds: the value is made on the first get().
package lazy;

public interface Lazy {
    Object get();
}
