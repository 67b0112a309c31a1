/*
 * Shows one trick's text in a scrolling TextView under a title, both read from the launching
 * Intent's extras, and loads a banner ad into layout_ads only when Glob.isNetworkAvailable returns
 * true. RecAdapter starts it, putting the row's id text under "message" and its title under
 * "message2".
 */
package app.acc.formula.Activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.acc.formula.R;
import app.acc.formula.helper.Glob;

public class Trick extends AppCompatActivity {
    String id, title;
    TextView trick;

    RelativeLayout layout_ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trick);

        layout_ads = findViewById(R.id.layout_ads);

        if (Glob.isNetworkAvailable(getApplicationContext())) {

            Glob.bannerAds(getApplicationContext(), layout_ads);
        }


        // Expects the extras "message" (shown as the body) and "message2" (used as the screen
        // title), as RecAdapter's click handler supplies them.
        Bundle extras = getIntent().getExtras();
        id = extras.getString("message");
        title = extras.getString("message2");

        setTitle(title);

        trick = findViewById(R.id.trick);
        trick.setText(id);

        // ScrollingMovementMethod lets the TextView scroll long text by itself, without a
        // surrounding ScrollView.
        trick.setMovementMethod(new ScrollingMovementMethod());

    }

    /**
     * Returns true only if there is an active network and it reports connected-or-connecting,
     * available and connected; no active network gives false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }
}
