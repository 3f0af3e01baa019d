/*
 * Updates the region shared in AdConfig2 whenever a broadcast arrives. On a connectivity change
 * with a connected active network it stores the result of DebugSettings.getNetworkType; in every
 * other case it stores an empty string.
 */
package com.jalvator.ads.admanager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ads2.AdConfig2;

import debug.DebugSettings;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent){
        try {
            String region = "";
            // For any other action, or when no network is connected (getActiveNetworkInfo returns
            // null if none is active), region stays empty, and that empty value is still written.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    region = DebugSettings.getNetworkType(context);
                }
            }
            AdConfig2.getInstance().region = region;
        }catch (Throwable e) {
            // Catching Throwable keeps a failure here from escaping onReceive.
            e.printStackTrace();
        }
    }
}
