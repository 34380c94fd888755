// Stand-in for the Tapsell ad SDK, which no registry serves: the task that runs after a repository changed: it tops up the cache.
package dispatch;

import ad.repository.BaseRepository;

public final class RepositoryTask implements Runnable {
    private final BaseRepository repository;

    public RepositoryTask(int kind, BaseRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.fillCache();
    }
}
