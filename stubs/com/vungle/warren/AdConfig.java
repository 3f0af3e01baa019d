// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): how an ad is played.
package com.vungle.warren;

public class AdConfig {
    public static final int PORTRAIT = 0, LANDSCAPE = 1, AUTO_ROTATE = 2, MATCH_VIDEO = 3;

    public enum AdSize { VUNGLE_DEFAULT, VUNGLE_MREC, BANNER, BANNER_SHORT, BANNER_LEADERBOARD }

    public boolean muted;
    public int adOrientation = MATCH_VIDEO;

    public void setMuted(boolean muted) { this.muted = muted; }

    public void setAdOrientation(int orientation) { adOrientation = orientation; }
}
