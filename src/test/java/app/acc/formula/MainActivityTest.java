package app.acc.formula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import app.acc.formula.Activities.Trick;
import app.acc.formula.adapters.RecAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final String[] titles = main.getResources().getStringArray(R.array.trick_titles);

    /** Glide finishes its loads on its own threads: waits and idles the main looper a few times. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView title(ViewGroup list, int row) {
        return list.getChildAt(row).findViewById(R.id.n);
    }

    private static int colour(ViewGroup list, int row) {
        return ((ColorDrawable) title(list, row).getBackground()).getColor();
    }

    private Trick openTrick(int row) {
        ((ViewGroup) main.findViewById(R.id.recycler)).getChildAt(row).performClick();
        return Robolectric.buildActivity(Trick.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsTricksByTitleOnTheirColours() {
        RecyclerView list = main.findViewById(R.id.recycler);
        assertEquals(titles.length, list.getChildCount());
        for (int row = 0; row < titles.length; row++) {
            assertEquals(titles[row], title(list, row).getText().toString());
        }
        assertEquals(0xFF5C6BC0, colour(list, 1));
    }

    @Test
    public void rowColoursCycleEveryThirteenRows() {
        ArrayList<String> rows = new ArrayList<>(Collections.nCopies(14, "x"));
        RecyclerView list = new RecyclerView(main, null);
        list.setAdapter(new RecAdapter(main, rows, rows));
        HashSet<Integer> colours = new HashSet<>();
        for (int row = 0; row < 13; row++) {
            colours.add(colour(list, row));
        }
        assertEquals(13, colours.size());
        assertEquals(colour(list, 0), colour(list, 13));
    }

    @Test
    public void tappingRowOpensItsTrickUnderItsTitle() {
        Trick trick = openTrick(1);
        assertEquals(main.getResources().getStringArray(R.array.trick_texts)[1],
                ((TextView) trick.findViewById(R.id.trick)).getText().toString());
        assertEquals(titles[1], trick.getTitle());
    }

    @Test
    public void trickShowsBannerOnlyOnline() {
        assertEquals(1, ((ViewGroup) openTrick(0).findViewById(R.id.layout_ads)).getChildCount());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(0, ((ViewGroup) openTrick(0).findViewById(R.id.layout_ads)).getChildCount());
    }
}
