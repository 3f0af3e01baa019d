/*
 * Shows the shared app-open ad on the activity's first resume, then drops the ad and closes the
 * activity on the next resume, with transition animations suppressed.
 */
package com.jalvator.pages.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class BaseOAmazeActivity extends AppCompatActivity {

    /**
     * Public and static, so all instances share one ad.
     */
    public static AppOpenAd appOpenAd;

    /**
     * Separates the first resume, which shows the ad, from later ones, which finish.
     */
    public boolean hasResumed = false;

    @Override
    public final void finish() {
        super.finish();

        // The override below forces zero animations regardless.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.hasResumed) {
            // 第二次回到前台：丢弃广告并关闭此界面
            appOpenAd = null;
            this.finish();
        } else {
            // 第一次进入：展示开屏广告
            this.hasResumed = true;
            if (null != appOpenAd) {
                appOpenAd.show(this);
            }
        }
    }

    @Override
    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        // Ignores the requested animations and always passes 0, 0.
        super.overridePendingTransition(0, 0);
    }
}
