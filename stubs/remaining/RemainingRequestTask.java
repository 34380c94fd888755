// Stand-in for the Tapsell ad SDK, which no registry serves: the task that asks again for the ads still wanted.
package remaining;

import ad.repository.AdRequestParams;
import ad.repository.NativeBannerRepository;

public final class RemainingRequestTask implements Runnable {
    private final NativeBannerRepository repository;
    private final AdRequestParams params;

    public RemainingRequestTask(int kind, NativeBannerRepository repository, AdRequestParams params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public void run() {
        if (repository.requestedCount.decrementAndGet() > 0) {
            repository.requestAd(params);
        }
    }
}
