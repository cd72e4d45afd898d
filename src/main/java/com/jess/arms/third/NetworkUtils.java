/*
 * Answers whether the device has a connected active network, using ConnectivityManager.
 */
package com.jess.arms.third;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether the active network is connected.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
