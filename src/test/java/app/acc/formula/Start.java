/*
 * Finds the launcher activity through the package manager instead of naming MainActivity, so it
 * follows whatever the manifest declares. It settles image loads the same way as the tests before
 * reading the text and drawing the window.
 */
package app.acc.formula;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The README's start: launches the launcher activity, prints its screen's texts, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.acc.formula");
        // The unchecked cast assumes the manifest's launcher entry names an Activity subclass.
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
        MainActivityTest.settle();
        System.out.println(shadowOf(screen).innerText());
        // The size comes from the decor view as Robolectric laid it out; NATIVE graphics mode
        // makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // PNG is lossless, so the quality value 100 has no effect; the target folder must already
        // exist, or FileOutputStream throws.
        picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
