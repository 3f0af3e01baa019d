// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the debug settings it reads from local_debug_config.json.
package com.jalvator.ads.optAdApi.config;

import java.util.ArrayList;
import java.util.List;

public class OptAdLocalDebugConfig {
    private boolean debug;
    private boolean enableLog;
    private List<ItemConfig> itemConfigs = new ArrayList<>();

    public boolean isDebug() { return debug; }
    public boolean isEnableLog() { return enableLog; }
    public List<ItemConfig> getItemConfigs() { return itemConfigs; }

    public static class ItemConfig {
        private int adPlatformId;
        private boolean enable;

        public int getAdPlatformId() { return adPlatformId; }
        public boolean isEnable() { return enable; }
    }
}
