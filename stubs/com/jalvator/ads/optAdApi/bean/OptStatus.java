// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): how a load ended.
package com.jalvator.ads.optAdApi.bean;

public enum OptStatus { STATUS_SUCCESS, STATUS_FAILED }
