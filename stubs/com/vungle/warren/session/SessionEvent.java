// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): the kinds of session events the SDK tracks.
package com.vungle.warren.session;

public enum SessionEvent { ANDROID_ID }
