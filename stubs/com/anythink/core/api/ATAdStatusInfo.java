// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): whether an ad is ready and which one is on top.
package com.anythink.core.api;

public class ATAdStatusInfo {
    public boolean isReady() { return false; }

    public ATAdInfo getATTopAdInfo() { return null; }
}
