/*
 * Process-wide switch that the ad loader turns on whenever an ad arrives.
 */
package ads;

public class AdFlags {
    public static boolean canShowAd;
}
