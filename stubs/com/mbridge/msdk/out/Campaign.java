// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): one served native ad's texts and images (never served here).
package com.mbridge.msdk.out;

public class Campaign {
    public String appName, appDesc, adCall, imageUrl, iconUrl;
    public int adchoiceSizeWidth, adchoiceSizeHeight;

    public String getAppName() { return appName; }

    public String getAppDesc() { return appDesc; }

    public String getAdCall() { return adCall; }

    public String getImageUrl() { return imageUrl; }

    public String getIconUrl() { return iconUrl; }

    public int getAdchoiceSizeWidth() { return adchoiceSizeWidth; }

    public int getAdchoiceSizeHeight() { return adchoiceSizeHeight; }
}
