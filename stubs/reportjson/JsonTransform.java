// Stand-in for a crash-report library's JSON transform (renamed reportjson.JsonTransform), whose
// parser interface LibraryInfoParser implements.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonTransform {
    private JsonTransform() {
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
