// Stand-in for a Persian (Jalali) calendar library, which no registry serves: writes a date as
// year/month/day hour:minute:second.
package dates;

import java.util.Locale;

public class DisplayDateFormat {
    public String format(DisplayDate date) {
        return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d:%02d",
                date.year, date.month, date.day, date.hour, date.minute, date.second);
    }
}
