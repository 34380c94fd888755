// Stand-in for the Tapsell ad SDK, which no registry serves: how grave a reported error is.
package reporting;

public enum ReportLevel {
    ERROR
}
