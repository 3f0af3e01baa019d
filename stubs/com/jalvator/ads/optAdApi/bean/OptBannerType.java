// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): banner sizes.
package com.jalvator.ads.optAdApi.bean;

public enum OptBannerType { TYPE_BANNER_320_50 }
