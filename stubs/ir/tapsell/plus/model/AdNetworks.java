// Stand-in for the Tapsell Plus ad SDK: the ad networks.
package ir.tapsell.plus.model;

public enum AdNetworks {
    TAPSELL, ADMOB
}
