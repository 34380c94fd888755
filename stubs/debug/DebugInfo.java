// Stand-in for a crash-report library's debug record (renamed debug.DebugInfo), which
// LibraryInfoParser.appendAndLog logs through toString().
package debug;

public class DebugInfo {
}
