/*
 * Static helpers: one checks the active network for a connection, and one appends an AdView to a
 * given layout and starts its load.
 */
package app.acc.formula.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

public class Glob {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo netInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // No active network gives null, which counts as offline just like a network that exists
        // but is not connected.
        return netInfo != null && netInfo.isConnected();
    }

    public static void bannerAds(Context context, RelativeLayout layout) {
        AdView adView = new AdView(context);
        layout.addView(adView);
        adView.loadAd();
    }
}
