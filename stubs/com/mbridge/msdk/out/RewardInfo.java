// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): the reward an ad's close reports.
package com.mbridge.msdk.out;

public class RewardInfo {
}
