// Stand-in for the Tapsell ad SDK, which no registry serves: told how an ad request ended.
package ir.tapsell.sdk;

public interface TapsellAdRequestListener {
}
