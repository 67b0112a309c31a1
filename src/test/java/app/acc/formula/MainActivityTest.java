/*
 * Robolectric tests that check the start screen against the app's real resource strings. Helpers
 * do the shared work: settle waits for asynchronous image loads, colour reads a row's background,
 * openTrick clicks a row and starts the resulting Trick activity, and assertAppsShown checks the
 * app names and logos in any list.
 */
package app.acc.formula;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.acc.formula.Activities.Trick;
import app.acc.formula.adapters.RecAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity,
     * already taken through create, start and resume.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Glide finishes its loads on its own threads: waits and idles the main looper a few times. */
    static void settle() throws InterruptedException {
        // Ten rounds of 50 ms give background loads about half a second in all to post their
        // results, and the main looper is drained after each wait.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int colour(ViewGroup list, int row) {
        // Assumes each row's R.id.n view has a plain ColorDrawable background; any other drawable
        // would fail the cast.
        return ((ColorDrawable) list.getChildAt(row).findViewById(R.id.n).getBackground()).getColor();
    }

    private Trick openTrick(int row) {
        ((ViewGroup) main.findViewById(R.id.recycler)).getChildAt(row).performClick();
        // The click only records an Intent with the shadow, so Trick is built from that Intent
        // separately, which lets whatever it carries reach the new activity.
        return Robolectric.buildActivity(Trick.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void assertAppsShown(ViewGroup list) throws InterruptedException {
        settle();
        // innerText joins the rows' visible texts with spaces, so this expects exactly the two app
        // names, in resource order.
        assertEquals("Times Tables Maths Quiz", shadowOf(list).innerText());
        for (int row = 0; row < 2; row++) {
            // A null drawable means the row's logo had not been set by the time settle returned.
            assertNotNull(((ImageView) list.getChildAt(row).findViewById(R.id.img_logo)).getDrawable());
        }
    }

    @Test
    public void listsTricksByTitle() {
        assertEquals("Multiply by 11 Square a number ending in 5 Multiply by 5",
                shadowOf(main.<View>findViewById(R.id.recycler)).innerText());
    }

    @Test
    public void rowColoursCycleEveryThirteenRows() {
        // Fourteen identical rows serve as both lists, so only the position can change a row's
        // colour. Row 13 matching row 0 while row 1 differs shows a cycle of 13.
        ArrayList<String> rows = new ArrayList<>(Collections.nCopies(14, "x"));
        // With the stub RecyclerView every row is bound at once, even off screen, so
        // getChildAt(13) exists.
        RecyclerView list = new RecyclerView(main, null);
        list.setAdapter(new RecAdapter(main, rows, rows));
        assertEquals(colour(list, 0), colour(list, 13));
        assertNotEquals(colour(list, 0), colour(list, 1));
    }

    @Test
    public void tappingRowOpensItsTrickUnderItsTitle() {
        Trick trick = openTrick(1);
        assertEquals(main.getResources().getStringArray(R.array.trick_texts)[1],
                trick.<TextView>findViewById(R.id.trick).getText().toString());
        assertEquals("Square a number ending in 5", trick.getTitle());
    }

    @Test
    public void trickShowsBannerOnlyOnline() {
        // Robolectric starts with a connected active network, so the first Trick gets one banner;
        // once the shadow marks that same NetworkInfo disconnected, a second Trick gets none.
        assertEquals(1, openTrick(0).<ViewGroup>findViewById(R.id.layout_ads).getChildCount());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)
                .getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        assertEquals(0, openTrick(0).<ViewGroup>findViewById(R.id.layout_ads).getChildCount());
    }

    @Test
    public void listsAppsByNameAndLogo() throws InterruptedException {
        assertAppsShown(main.findViewById(R.id.apps));
    }

    @Test
    public void backShowsAppsDialogWhoseExitClosesTheApp() throws InterruptedException {
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertAppsShown((ViewGroup) shadowOf(dialog).getView());
        // Cancel comes first to show that dismissing without the exit button leaves the activity
        // running.
        dialog.cancel();
        assertFalse(main.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button click reaches finish through the dialog's handler, so the looper is idled
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
