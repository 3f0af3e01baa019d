// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the settings the app starts it with.
package com.jalvator.ads.optAdApi.config;

import com.jalvator.ads.optAdApi.helper.AssistCallback;
import com.jalvator.ads.optAdApi.helper.IdCallback;

import java.util.List;
import java.util.Map;

public class OptAdSdkConfig {
    private String appId;
    private String appKey;
    private String appName;
    private int appIconId;
    private String adUrl;
    private String adEventUrl;
    private String channel;
    private boolean debug;
    private boolean enableLog;
    private String language;
    private String localConfig;
    private boolean disableAutoLoadInBackground;
    private String mediaSource;
    private String campaign;
    private List<String> filterForegroundActivity;
    private AssistCallback assistCallback;
    private IdCallback idCallback;

    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
    public String getAppName() { return appName; }
    public int getAppIconId() { return appIconId; }
    public String getAdUrl() { return adUrl; }
    public String getAdEventUrl() { return adEventUrl; }
    public String getChannel() { return channel; }
    public String getSubChannel() { return ""; }
    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public boolean isEnableLog() { return enableLog; }
    public void setEnableLog(boolean enableLog) { this.enableLog = enableLog; }
    public String getLanguage() { return language; }
    public String getLocalConfig() { return localConfig; }
    public boolean isDisableAutoLoadInBackground() { return disableAutoLoadInBackground; }
    public String getMediaSource() { return mediaSource; }
    public String getCampaign() { return campaign; }
    public List<String> getFilterForegroundActivity() { return filterForegroundActivity; }
    public AssistCallback getAssistCallback() { return assistCallback; }
    public IdCallback getIdCallback() { return idCallback; }
    public int getAdmobClickLimitCount() { return 0; }
    public int getMetaClickLimitCount() { return 0; }
    public boolean isMute() { return false; }
    public Map<String, String> getCustomDimensions() { return null; }
    public List<String> getTags() { return null; }
    public int getBusinessLevel() { return 0; }
    public double getBusinessConsumeAmount() { return 0; }
    public boolean getUseIp() { return false; }
    public boolean isLoadHourlyControl() { return false; }

    public static class Builder {
        private final OptAdSdkConfig config = new OptAdSdkConfig();

        public Builder setAppId(String v) { config.appId = v; return this; }
        public Builder setAppKey(String v) { config.appKey = v; return this; }
        public Builder setAppName(String v) { config.appName = v; return this; }
        public Builder setAppIconId(int v) { config.appIconId = v; return this; }
        public Builder setAdUrl(String v) { config.adUrl = v; return this; }
        public Builder setAdEventUrl(String v) { config.adEventUrl = v; return this; }
        public Builder setChannel(String v) { config.channel = v; return this; }
        public Builder setDebug(boolean v) { config.debug = v; return this; }
        public Builder setEnableLog(boolean v) { config.enableLog = v; return this; }
        public Builder setLanguage(String v) { config.language = v; return this; }
        public Builder setLocalConfig(String v) { config.localConfig = v; return this; }
        public Builder setDisableAutoLoadInBackground(boolean v) { config.disableAutoLoadInBackground = v; return this; }
        public Builder setMediaSource(String v) { config.mediaSource = v; return this; }
        public Builder setCampaign(String v) { config.campaign = v; return this; }
        public Builder setFilterForegroundActivity(List<String> v) { config.filterForegroundActivity = v; return this; }
        public Builder setAssistCallback(AssistCallback v) { config.assistCallback = v; return this; }
        public Builder setIdCallback(IdCallback v) { config.idCallback = v; return this; }

        public OptAdSdkConfig build() { return config; }
    }
}
