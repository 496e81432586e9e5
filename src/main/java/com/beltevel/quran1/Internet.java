/*
 * Checks connectivity on demand: each isinternet call asks the system connectivity service,
 * through the context given at construction, for the active network.
 */
package com.beltevel.quran1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class Internet {

    Context context;

    public Internet(Context context) {
        this.context = context;
    }

    public boolean isinternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }
}
