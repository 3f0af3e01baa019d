// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): what a network asks to confirm before a download (never sent here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {}
