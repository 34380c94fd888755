// Stand-in for the Tapsell Plus ad SDK, which no registry serves: an adapter that takes ad requests.
package adapters;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public interface RequestHandler {
    void request(GeneralAdRequestParams params);
}
