// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the ad networks it runs with, by platform id.
package com.jalvator.ads.optAdApi.config;

import android.util.SparseArray;

import platform.AdPlatform;

public class OptAdPlatformConfig {
    private final SparseArray<AdPlatform> adPlatforms = new SparseArray<>();

    public SparseArray<AdPlatform> getAdPlatforms() { return adPlatforms; }

    public void addAdPlatform(AdPlatform platform) {
        adPlatforms.put(platform.getAdPlatformId(), platform);
    }

    public void removeAdPlatform(int platformId) {
        adPlatforms.remove(platformId);
    }

    public static class Builder {
        private final OptAdPlatformConfig config = new OptAdPlatformConfig();

        public Builder addAdPlatform(AdPlatform platform) {
            config.addAdPlatform(platform);
            return this;
        }

        public OptAdPlatformConfig build() { return config; }
    }
}
