/*
 * Drives MainActivity end to end under Robolectric against a MockWebServer that serves one post's
 * JSON and a PNG for thumbnails. Each test launches the activity, optionally with a "url" extra.
 * With a URL, the test pumps the main looper until the progress dialog closes, then checks
 * layouts, grids, clipboard, downloads, ads or back handling. The post is fetched off the main
 * thread and its result is posted back. Tests therefore keep idling the main looper instead of
 * only sleeping.
 */
package calrebex.ephrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import calrebex.ephrine.iSave.R;
import e.c.b.b.e.a.n1;
import e.c.b.b.e.a.ys2;

/**
 * Native graphics gives real PNG encoding and decoding, so the served image has real pixels and
 * the decoded thumbnail width can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server. stop() shuts it
     * down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The server root with a trailing slash. Every URL inside the served post is built on it.
     */
    private String base;

    /** A post of two photos and a video, captioned; its pictures are 8 px wide. */
    @Before
    public void serve() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One 8×8 PNG, built before each test and returned for every .png path.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        base = server.url("/").toString();
        // The single quotes are swapped for double quotes before serving. The JSON has p1.png as
        // the top display_url and as a sidecar photo, then p2.png, then a video node whose
        // display_url is p1.png. The caption repeats #sea and ends one tag with "!".
        String post = "{'graphql':{'shortcode_media':{'display_url':'" + base + "p1.png','thumbnail_src':'" + base
                + "p1.png','is_video':false,'edge_sidecar_to_children':{'edges':["
                + "{'node':{'is_video':false,'display_url':'" + base + "p1.png'}},"
                + "{'node':{'is_video':false,'display_url':'" + base + "p2.png'}},"
                + "{'node':{'is_video':true,'display_url':'" + base + "p1.png','video_url':'" + base + "v1.mp4'}}]},"
                + "'edge_media_to_caption':{'edges':[{'node':{'text':'Sea #sea #sun_2 #sea!'}}]}}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact post path with ?__a=1 gets the JSON. p/unknown/ falls through to
                // 404, which the fetcher turns into an IOException and a Toast.
                if (request.getPath().equals("/p/abc/?__a=1")) {
                    return new MockResponse().setBody(post.replace('\'', '"'));
                }
                // Every .png path, known or not, gets the same image.
                if (request.getPath().endsWith(".png")) {
                    return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Idles the main looper and sleeps 10 ms per round, for up to 1500 rounds (about 15 s plus
     * idle time). It then asserts the condition, so a timeout fails the test. Idling is what runs
     * the results that background threads post to the main thread.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private MainActivity launch(String url) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (url != null) {
            intent.putExtra("url", url);
        }
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        if (url != null) {
            // With a URL, the fetch is over once the progress dialog closes, whether it succeeded
            // or failed. This assumes the dialog exists by then.
            waitFor(() -> !activity.progressDialog.isShowing());
        }
        return activity;
    }

    private MainActivity results() throws InterruptedException {
        // The tracking query is extra. The fetch test expects the request path /p/abc/?__a=1, so
        // the activity must drop it.
        return launch(base + "p/abc/?utm_source=x");
    }

    /** The tile views of a grid, bound by its adapter. */
    private static View tile(MainActivity activity, int gridId, int position) {
        RecyclerView grid = activity.findViewById(gridId);
        // getAdapter() is the GridView adapter that the stub RecyclerView installs. With no view
        // to reuse, each call makes a new holder via e and binds the position.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static String primaryClip(Context context) {
        // Assumes the clipboard holds a clip whose first item has text. Otherwise this throws.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void launchShowsHomeAndStartsAdsAndAnalytics() throws Exception {
        // The record of started services lives across tests in the process, so it is emptied to
        // see only this launch.
        e.d.a.j_2.c().started.clear();
        MainActivity activity = launch(null);
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        // The banner request is made during setup. The interstitial only arrives after the looper
        // runs for a second, so it is still null right after launch.
        assertNotNull(activity.adView.request);
        assertNull(activity.interstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(activity.interstitialAd);
        assertEquals(Set.of(Analytics.class, Crashes.class), e.d.a.j_2.c().started);
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream().anyMatch(log -> log.msg.startsWith("VM has multidex support")));
    }

    @Test
    public void adsStartRunsOncePerSettingsManager() throws Exception {
        launch(null);
        // Keeps the object found after the first launch. The second launch must leave that same
        // object in place and d_5 true.
        ys2 client = n1.a().c;
        launch(null);
        assertTrue(n1.a().d_5);
        assertSame(client, n1.a().c);
    }

    @Test
    public void launchWithUrlShowsTheSidecarPostsTilesCaptionHashtagsAndThumbnails() throws Exception {
        MainActivity activity = results();
        assertEquals(base + "p/abc/?utm_source=x", activity.urlEditText.getText().toString());
        // The first recorded request is the post fetch, made before any thumbnail loads.
        assertEquals("/p/abc/?__a=1", server.takeRequest().getPath());
        assertEquals(View.GONE, activity.homeLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        // p1.png appears three times in the JSON but the set holds it once, next to p2.png.
        assertEquals(Set.of(base + "p1.png", base + "p2.png"), activity.imageUrls);
        // The video node becomes a map from "vid" to its video_url and from "thumb" to its
        // display_url.
        assertTrue(activity.videoItems.contains(Map.of("vid", base + "v1.mp4", "thumb", base + "p1.png")));
        assertEquals("Sea #sea #sun_2 #sea!", activity.captionView.getText().toString());
        // Hashtags are newline-separated. #sea is kept once though it appears twice, and "#sea!"
        // stops before the "!". Comparing as sets ignores their order.
        assertEquals(Set.of("#sea", "#sun_2"), new HashSet<>(List.of(activity.hashTags.trim().split("\n"))));
        ImageView thumbnail = tile(activity, R.id.recycleviewImageList, 0).findViewById(R.id.imageViewRecycleView);
        // Right after binding, the tile shows a drawable 24 px wide. The served 8 px image
        // replaces it once the load finishes and its result runs on the main looper.
        assertEquals(24, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        waitFor(() -> ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 8);
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("Glide").get(0).type);
    }

    @Test
    public void failingFetchDismissesDialogWithToast() throws Exception {
        // A 404 path and an empty URL must each end with a Toast and no results.
        for (String url : new String[]{base + "p/unknown/", ""}) {
            // Resets between rounds so a Toast from the first URL cannot satisfy the second.
            ShadowToast.reset();
            MainActivity activity = launch(null);
            activity.urlEditText.setText(url);
            activity.findViewById(R.id.fetchButton).performClick();
            waitFor(() -> !activity.progressDialog.isShowing());
            assertNotNull(ShadowToast.getLatestToast());
            // imageUrls stays null because no post was parsed.
            assertNull(activity.imageUrls);
        }
    }

    @Test
    public void fetchLeavesNoPoolThreadBehind() throws Exception {
        MainActivity activity = launch(null);
        // Snapshot of live threads. After the failed fetch, every new thread named pool-* (the
        // default name from Executors' thread factory) must end, so no idle worker lingers.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        activity.urlEditText.setText(base + "p/unknown/");
        activity.findViewById(R.id.fetchButton).performClick();
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().allMatch(t -> before.contains(t) || !t.getName().startsWith("pool-")));
    }

    @Test
    public void pasteTakesPlainTextOnly() throws Exception {
        MainActivity activity = launch(null);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://example.com/p/x/"));
        activity.findViewById(R.id.pasteButton).performClick();
        assertEquals("https://example.com/p/x/", activity.urlEditText.getText().toString());
        // A clip that holds only an Intent has no text, so the second paste must leave the field
        // unchanged.
        clipboard.setPrimaryClip(ClipData.newIntent("app", new Intent(Intent.ACTION_VIEW)));
        activity.findViewById(R.id.pasteButton).performClick();
        assertEquals("https://example.com/p/x/", activity.urlEditText.getText().toString());
    }

    private static DownloadManager.Request lastDownload(Context context) {
        org.robolectric.shadows.ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // The most recently enqueued request is the download that the last click made.
        return manager.getRequest(manager.getRequestCount() - 1);
    }

    private static void assertDownload(DownloadManager.Request request, String url, String pattern) {
        assertEquals(url, shadowOf(request).getUri().toString());
        String destination = shadowOf(request).getDestination().getPath();
        // The file goes under the public Downloads directory with a name matching the pattern,
        // e.g. insta_pic_ followed by digits and .jpg. Its notification stays visible after
        // completion.
        assertTrue(destination, destination.matches(".*/" + Environment.DIRECTORY_DOWNLOADS + "/" + pattern));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
    }

    @Test
    public void photoDownloadTakesTheTilesPhoto() throws Exception {
        MainActivity activity = results();
        Set<String> downloaded = new HashSet<>();
        // Each photo tile's button downloads one URL. Across both tiles, the set must equal
        // imageUrls, so the two positions map to different photos whatever the set's order.
        for (int position = 0; position < 2; position++) {
            tile(activity, R.id.recycleviewImageList, position).findViewById(R.id.DownloadButton).performClick();
            DownloadManager.Request request = lastDownload(activity);
            assertDownload(request, shadowOf(request).getUri().toString(), "insta_pic_\\d+\\.jpg");
            downloaded.add(shadowOf(request).getUri().toString());
        }
        assertEquals(activity.imageUrls, downloaded);
    }

    @Test
    public void videoDownloadTakesTheTilesVideo() throws Exception {
        MainActivity activity = results();
        for (int position = 0; position < 2; position++) {
            View tile = tile(activity, R.id.recycleviewVideo, position);
            // Only one of the two video items holds a "vid" key. The other item's tile is hidden,
            // so only the visible tile is clicked.
            if (tile.getVisibility() == View.VISIBLE) {
                tile.findViewById(R.id.DownloadButton).performClick();
            }
        }
        // The last enqueued download is the single video, saved as insta_vid_ followed by digits
        // and .mp4.
        assertDownload(lastDownload(activity), base + "v1.mp4", "insta_vid_\\d+\\.mp4");
    }

    @Test
    public void videoTileRecycledFromAHiddenOneShows() throws Exception {
        RecyclerView grid = results().findViewById(R.id.recycleviewVideo);
        // Finds which position holds the video, since the order of the two items isn't fixed.
        int video = ((MainActivity.VideoAdapter) grid.adapter).items.get(0).containsKey("vid") ? 0 : 1;
        View tile = grid.getAdapter().getView(1 - video, null, grid);
        assertEquals(View.GONE, tile.getVisibility());
        // Rebinding the hidden tile for the video position must make it VISIBLE again. A bind that
        // only hides would leave a reused tile blank.
        assertEquals(View.VISIBLE, grid.getAdapter().getView(video, tile, grid).getVisibility());
    }

    @Test
    public void copyCaptionAndHashtags() throws Exception {
        MainActivity activity = results();
        activity.findViewById(R.id.buttonCopyCaption).performClick();
        assertEquals("Sea #sea #sun_2 #sea!", primaryClip(activity));
        // Both copy buttons show the same Toast text.
        assertEquals("Copied to Clipboard..", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.buttonCopyHashTags).performClick();
        assertEquals(activity.hashTags, primaryClip(activity));
        assertEquals("Copied to Clipboard..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShowsHomeAgain() throws Exception {
        MainActivity activity = results();
        activity.findViewById(R.id.goHome).performClick();
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
    }

    @Test
    public void menuOpensSettings() throws Exception {
        MainActivity activity = launch(null);
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backBeforeTheAdLoadsLeaves() throws Exception {
        MainActivity activity = launch(null);
        // No interstitial has loaded yet, so back finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheLoadedAdOnceThenLeaves() throws Exception {
        MainActivity activity = launch(null);
        // A second of looper time lets the interstitial load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first back shows the ad as a dialog instead of leaving.
        activity.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(activity.isFinishing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the ad runs the listener set in InterstitialLoadCallback and sets
        // interstitialShown. This back therefore finishes instead of showing the ad again.
        activity.onBackPressed();
        assertTrue(activity.interstitialShown);
        assertTrue(activity.isFinishing());
    }
}
