// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the ad networks it mediates.
package ir.tapsell.plus.model;

public enum AdNetworkEnum {
    AD_MOB, APPLOVIN
}
