// Stand-in for a library's predicate interface (renamed functional.ObjectPredicate), which
// LibraryInfoParser implements.
package functional;

public interface ObjectPredicate {
    boolean test(Object value);
}
