// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): a frame of served native ads (never served here).
package com.mbridge.msdk.out;

public class Frame {}
