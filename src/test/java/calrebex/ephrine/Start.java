/*
 * Runs MainActivity outside a device through JUnit, so that Robolectric can host it. main runs the
 * single test and exits with its result. run launches the activity and pumps the looper until the
 * screen settles. It then walks the visible view tree for texts, counts shown grid tiles, reports
 * the last Toast and draws the window into a PNG.
 */
package calrebex.ephrine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import calrebex.ephrine.iSave.R;

/**
 * The start (not a test): runs MainActivity in Robolectric from its launcher intent, with the
 * "url" extra when -Durl=... is given, waits for the fetch, prints what the screen shows and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Start {
    public static void main(String[] args) {
        // Tells Robolectric to instrument the Android jars at run time instead of using
        // pre-instrumented ones. It must be set before runClasses starts the runner.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when the test passed. Any failure's stack trace is printed
        // first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Assumes the package has a launcher activity. Otherwise the intent is null and putExtra
        // or buildActivity fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String url = System.getProperty("url");
        if (url != null) {
            intent.putExtra("url", url);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The fetch answers on the main looper; the thumbnails load a little later.
        long end = System.currentTimeMillis() + 20_000;
        int settled = 0;
        // Stops after 20 rounds in a row (about 2 s) with no dialog showing, or after 20 s in all.
        // A showing dialog resets the count, and a null dialog counts as settled.
        while (System.currentTimeMillis() < end && settled < 20) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean waiting = activity.progressDialog != null && activity.progressDialog.isShowing();
            settled = waiting ? 0 : settled + 1;
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        // The result grids are reported only when the results layout is actually on screen.
        if (activity.contentLayout.isShown()) {
            System.out.println("photo tiles: " + shownTiles(activity.findViewById(R.id.recycleviewImageList)));
            System.out.println("video tiles: " + shownTiles(activity.findViewById(R.id.recycleviewVideo)));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The window needs a laid-out, non-zero size, since createBitmap rejects zero width or
        // height. The qualifier fixes a 360×720 dp screen.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }

    private static int shownTiles(ViewGroup grid) {
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // isShown also checks ancestors. Hidden tiles, such as a video slot with no video, are
            // not counted, and GridView only has children for rows it has laid out.
            shown += grid.getChildAt(i).isShown() ? 1 : 0;
        }
        return shown;
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (!view.isShown()) {
            return;
        }
        // Depth-first, so texts print in view-tree order. Empty TextViews are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
