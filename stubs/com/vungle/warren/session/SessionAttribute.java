// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): the attributes of a session event.
package com.vungle.warren.session;

public enum SessionAttribute { USED }
