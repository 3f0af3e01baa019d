/*
 * Holds two fixed lists of known Vungle failure message texts, one for load failures and one for
 * show failures. The static initializer fills them once, when the class is first used, and both
 * lists stay public and mutable.
 */
package app.ads.vungle;

import java.util.ArrayList;

/**
 * 目前Vungle发现的广告加载/展示失败错误信息集合（不一定是全集）
 */
public final class VungleErrorMessages {
    // 展示失败的错误信息
    public static final ArrayList<String> playErrorMessages = new ArrayList<>();
    // 加载失败的错误信息
    public static final ArrayList<String> loadErrorMessages = new ArrayList<>();

    static {
        // Every entry is stored in lower case.
        loadErrorMessages.add("no advertisements are available for your current bid. please try again later.");
        loadErrorMessages.add("advertisement failed to download");
        loadErrorMessages.add("assets download failed");

        playErrorMessages.add("unable to play advertisement");
        playErrorMessages.add("placement is not valid");
        playErrorMessages.add("bbanner == null");
        playErrorMessages.add("there is already an ongoing operation for the action you requested. please wait until the operation finished before starting another");
        playErrorMessages.add("operation was canceled");
    }
}
