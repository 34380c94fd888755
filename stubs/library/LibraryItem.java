// Stand-in for a crash-report library's library entry (renamed library.LibraryItem), which
// LibraryInfoParser.test reads: a name and details with a value.
package library;

public interface LibraryItem {
    String getName();

    Details getDetails();

    interface Details {
        String getValue();
    }
}
