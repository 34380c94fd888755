// Stand-in for the Tapsell ad SDK, which no registry serves: the reporter of its own errors.
package reporting;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String message, ReportLevel level) {
        Log.w("ErrorReporter", level + ": " + message);
    }
}
