// Stand-in for a crash-report library's build record (renamed reportmodel.LibraryBuildInfo),
// which LibraryInfoParser.parse returns.
package reportmodel;

public final class LibraryBuildInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public LibraryBuildInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
