// Stand-in for the Tapsell ad SDK, which no registry serves: the task that reports a failed ad request.
package ir.tapsell.plus;

import android.util.Log;

import ad.repository.BaseRepository;

public final class b_2 implements Runnable {
    private final BaseRepository repository;
    private final String message;

    public b_2(int kind, BaseRepository repository, String message) {
        this.repository = repository;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("RepositoryManager", "request of zone " + repository.zoneId + " failed: " + message);
    }
}
