// Stand-in for the Tapsell Plus ad SDK: why an ad failed to show.
package ir.tapsell.plus.model;

public class TapsellPlusErrorModel {
}
