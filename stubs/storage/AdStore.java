// Stand-in for the Tapsell ad SDK, which no registry serves: the cache of loaded ads, by suggestion id.
package storage;

import java.util.HashMap;

public final class AdStore {
    public final HashMap<String, Object> entries = new HashMap<>();

    public AdStore(int capacity) {
    }
}
