/*
 * Takes a post URL, fetches the post's JSON on a background thread and shows its images, videos,
 * caption and hashtags in two grids with download and copy buttons. onCreate builds the OkHttp
 * client and starts the ad and AppCenter setup. When the screen is launched with a "url" extra,
 * onCreate also runs instaDownload at once. instaDownload strips the query from the typed URL,
 * stores it in normalizedUrl and cleanUrl, shows a progress dialog and hands the activity to
 * PostDataFetcher on a fresh thread pool. parseInstaData dismisses that dialog, fills imageUrls,
 * videoItems and caption from the JSON, and binds ImageAdapter and VideoAdapter, whose buttons get
 * listeners built with the adapter. downloadMedia queues a file with the system DownloadManager.
 */
package calrebex.ephrine;

import android.app.Application;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import d.b.c.j_2;

import calrebex.ephrine.iSave.R;

import e.c.b.b.a.e_2;
import e.c.b.b.e.a.m1;
import e.c.b.b.e.a.n1;
import e.c.b.b.e.a.qc;
import e.c.b.b.e.a.r2;
import e.c.b.b.e.a.uc;
import e.c.b.b.e.a.ys2;
import e.c.b.b.e.a.z2;

import app.handlers.ImageDownloadClickListener;
import app.handlers.InterstitialLoadCallback;
import app.handlers.PostDataFetcher;
import app.handlers.VideoDownloadClickListener;

import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends j_2 
{

	public Gson extractor;

    public OkHttpClient httpClient;
    
    /**
     * Text of urlEditText with any query string removed by instaDownload; if the text fails to
     * parse as a URI, this holds the raw text unchanged.
     */
    public String normalizedUrl;

    /**
     * Reset to 0 in onCreate and at the start of every instaDownload call.
     */
    public int requestState;

    /**
     * Copy of normalizedUrl, taken at the end of each instaDownload run.
     */
    public String cleanUrl;
    
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    /**
     * Caption from the last caption edge of the parsed post, or null when the post has none.
     */
    public String caption;
    /**
     * Unique caption hashtags, built as a leading space followed by one newline-prefixed tag each;
     * rebuilt only when parseInstaData finds a caption.
     */
    public String hashTags;
    public String httpMethod;
    public EditText urlEditText;
    /**
     * Replaced with a new empty set on each parseInstaData call, so URLs from an earlier post
     * never mix in, and duplicate URLs collapse.
     */
    public HashSet<String> imageUrls;
    /**
     * Each map holds a "vid" key, a "thumb" key, or both.
     */
    public HashSet<HashMap<String, String>> videoItems;
    public TextView captionView;
    public LinearLayout captionTagsLayout;
    public LinearLayout homeLayout;
    public LinearLayout contentLayout;
    public ProgressDialog progressDialog;
    
    /**
     * Stays null until set by code outside this class; onBackPressed treats null as "no ad
     * loaded".
     */
    public e.c.b.b.a.x.a interstitialAd;
    public boolean interstitialShown;
    
    public String logTag = "MainAct";
    public AdView adView;

    /**
     * Runs before onCreate. When d.r.a.b is true it only logs. Otherwise it passes the app's
     * sourceDir and dataDir to d.r.a.c under the name "secondary-dexes", and any exception there
     * is rethrown as a RuntimeException that stops startup.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex installation
        Log.i("MultiDex", "Installing application");
        String result;
        if (d.r.a.b) {
            result = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                // A RuntimeException from getApplicationInfo is treated like a missing
                // ApplicationInfo: the method logs and returns before the final log line, and
                // d.r.a.c is never called.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                d.r.a.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes",
                        "", true);
                result = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // All three timeouts are 60 seconds. Redirects are followed, including ones between http
        // and https, and the spec list permits both modern TLS and plain cleartext connections.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.writeTimeout(60L, unit);
        clientBuilder.followRedirects(true);
        clientBuilder.followSslRedirects(true);
        clientBuilder.dns(Dns.SYSTEM);
        clientBuilder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
        httpClient = clientBuilder.build();
        extractor = new Gson();
        urlEditText = findViewById(R.id.InstaPostURLEditText);
        captionView = findViewById(R.id.textViewCaption);

        Button copyCaptionBtn = findViewById(R.id.buttonCopyCaption);
        captionTagsLayout = findViewById(R.id.LLCopyCaptionHashTag);
        homeLayout = findViewById(R.id.LLHome);
        contentLayout = findViewById(R.id.LLContent);
        
        //AdMob
        n1 adsSettingManager = n1.a();
        // The lock on adsSettingManager.b and the d_5 check keep this setup from running twice.
        // d_5 is set before any step, so a RemoteException part-way through still leaves it true,
        // and no shown line sets it back.
        synchronized (adsSettingManager.b) {
            if (!adsSettingManager.d_5 && !adsSettingManager.e_4) {
                adsSettingManager.d_5 = true;
                try {
                    if (qc.b == null) {
                        qc.b = new qc();
                    }
                    qc.b.a(this, null);
                    adsSettingManager.c(this);
                    adsSettingManager.c.l1(new uc());
                    adsSettingManager.c.b();
                    adsSettingManager.c.o2(null, new e.c.b.b.c.b<>(null));
                    z2.a(this);
                    r2<Boolean> initFlag = z2.Y2;
                    // The m1 fallback is installed only when the flag read through z2.Y2 is false
                    // and adsSettingManager.b() does not end with "0".
                    if (!ys2.j.f.a(initFlag).booleanValue() && !adsSettingManager.b().endsWith("0")) {
                        e.c.b.b.b.l.a.f2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettingManager.g = new m1(adsSettingManager);
                    }
                } catch (RemoteException ex) {
                    e.c.b.b.b.l.a.B2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
		adView = findViewById(R.id.adView);
        e_2 adRequest = new e_2(new e_2.a());
        adView.a(adRequest);

        //Interstitial 
        e_2 interstitialadRequest = new e_2(new e_2.a());

        // The ad unit id comes from the AdMob_Init_ID string resource, and the load callback is
        // constructed with this activity.
        e.c.b.b.a.x.a.a(this, getString(R.string.AdMob_Init_ID), interstitialadRequest, new InterstitialLoadCallback(this));
        
        requestState = 0;
        httpMethod = "get";
        // interstitialShown starts false, so a back press tries the ad first whenever one has been
        // loaded.
        interstitialShown = false;

		Intent intent = getIntent();
		// With a "url" extra, the URL is placed in the box and the fetch starts at once, with the
		// currently focused view passed as the view argument.
		if (intent.getStringExtra("url") != null)
		{
			String url = intent.getStringExtra("url");
			Log.d(logTag, "onCreate: Insta URL: " + url);
			urlEditText.setText(url);
			instaDownload(getCurrentFocus());
		}

		    // instaDownload only submits the fetch to another thread and returns, so these lines
		    // still run right after it, showing the home layout and hiding the content layout.
		    homeLayout.setVisibility(View.VISIBLE);
		    contentLayout.setVisibility(View.GONE);

			
		    // Microsoft AppCenter integration
		    Application application = getApplication();
		    String appSecret = getString(R.string.MS_APPCENTER_ID);
		    Class[] services = {Analytics.class, Crashes.class};
		    e.d.a.j_2 appCenter = e.d.a.j_2.c();
		    synchronized (appCenter) {
		        // A null or empty MS_APPCENTER_ID string skips the AppCenter start and only logs;
		        // with a secret, Analytics and Crashes are passed to appCenter.a.
		        if (appSecret != null && !appSecret.isEmpty()) {
		            appCenter.a(application, appSecret, true, services);
		        } else {
		            e.d.a.v.a.b("AppCenter", "appSecret may not be null or empty.");
		        }
		    }

    }

    /**
     * Called from the UI and from onCreate. The indeterminate progress dialog opened here stays up
     * until parseInstaData dismisses it.
     */
    public void instaDownload(View view)
	{
        requestState = 0;
		progressDialog = ProgressDialog.show(this, "Extracting Data from url", "Please wait....", true);
        if ((urlEditText.getText().toString() != null))
		{
            normalizedUrl = urlEditText.getText().toString();
			try
			{
				URI uri = new URI(normalizedUrl);
				// Rebuilding the URI with a null query drops everything after "?" and keeps
				// scheme, authority, path and fragment. For example, a path ending in /p/abc/
				// followed by ?x=1 comes back without ?x=1. On a parse error the raw text is kept.
				normalizedUrl =  new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
			}
			catch (Exception e)
			{
				Log.e(logTag, "instaDownload: ", e);
			}
            cleanUrl = normalizedUrl;
            // Each call creates a new four-thread pool, submits one task to it and shuts it down,
            // so its threads end once the task is done.
            ExecutorService fetchPool = Executors.newFixedThreadPool(4);
            // PostDataFetcher is built with this whole activity; execute returns without waiting
            // for the task.
            fetchPool.execute(new PostDataFetcher(this));
            fetchPool.shutdown();
        }
    }

    /**
     * Must run after instaDownload, since it dismisses progressDialog, and on the UI thread, since
     * it changes views. instaData must be JSON with graphql.shortcode_media at its root. Each
     * section below parses instaData again in its own try block, so a missing key empties only
     * that section; spaces are stripped from every extracted URL.
     */
    public void parseInstaData(String instaData)
	{
        progressDialog.dismiss();
        homeLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        imageUrls = new HashSet<String>();
        videoItems = new HashSet<HashMap<String, String>>();
        try
		{
			// Top-level display_url: for a single-image post this is the only image added.
			String instaPhotoURL = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getString("display_url")
				.replaceAll(" ","");
		        
			Log.d(logTag, "instaGotData: DisplayURL: " + instaPhotoURL);
			imageUrls.add(instaPhotoURL);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
        try
		{
			String displayUrl = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getString("display_url")
				.replaceAll(" ","");
		        
			Log.d(logTag, "instaGotData: DisplayURL: " + displayUrl);

			// A post without edge_sidecar_to_children throws here and adds nothing more. For a
			// carousel, each child whose is_video is false adds its display_url, and a child URL
			// equal to the top-level one is stored once.
			JSONArray array = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getJSONObject("edge_sidecar_to_children")
				.getJSONArray("edges");
			for (int i = 0; i < array.length(); i++)
			{
				if (!array.getJSONObject(i).
					getJSONObject("node")
					.getBoolean("is_video"))
				{
					String instaPhotoURL = array.getJSONObject(i).
						getJSONObject("node")
						.getString("display_url")
						.replaceAll(" ","");

					Log.d(logTag, "instaGotData: for loop: Photo: " + instaPhotoURL);

					imageUrls.add(instaPhotoURL);
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		// video
        HashMap<String,String> videoItem = new HashMap<String, String>();
        try
		{
			if (new JSONObject(instaData).getJSONObject("graphql").getJSONObject("shortcode_media").getBoolean("is_video"))
            {
                String instaVideoURL = new JSONObject(instaData).getJSONObject("graphql").getJSONObject("shortcode_media").getString("video_url").replaceAll(" ","");
                Log.d(logTag, "instaGotData: Video URL: " + instaVideoURL);
                videoItem.put("vid",instaVideoURL);
            }
            else
        	{
                Log.d(logTag, "instaGotData: is Not Video");
            }
        }
		catch (JSONException e)
		{
            e.printStackTrace();
        }
		
        //Thumbnails
        String thumbnailUrl = "x";
        try
		{
			String instaThumbURL = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getString("thumbnail_src")
				.replaceAll(" ","");
			thumbnailUrl = instaThumbURL;
			Log.d(logTag, "instaGotData: DisplayURL: " + instaThumbURL);

            videoItem.put("thumb", instaThumbURL);
        }
		catch (JSONException e)
		{
            e.printStackTrace();
        }
        // A map with only "thumb" is still added, and VideoAdapter hides its row because it has no
        // "vid". For example, a photo post that has thumbnail_src yields one hidden row.
        if (!videoItem.isEmpty())
		{
            videoItems.add(videoItem);
        }

        // Videos
        try
		{
			String displayUrl = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getString("display_url")
				.replaceAll(" ","");

			Log.d(logTag, "instaGotData: DisplayURL: " + displayUrl);

			JSONArray array = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getJSONObject("edge_sidecar_to_children")
				.getJSONArray("edges");
			// Each carousel video becomes its own map. For example, two video children give two
			// maps with different "vid" values and the same post-level "thumb".
			for (int i = 0; i < array.length(); i++)
			{
				if (array.getJSONObject(i).
					getJSONObject("node")
					.getBoolean("is_video"))
				{
					String videoUrl = array.getJSONObject(i).
						getJSONObject("node")
						.getString("video_url")
						.replaceAll(" ", "");

					Log.d(logTag, "instaGotData: for loop: Video URL: " + videoUrl);
					HashMap<String, String> item = new HashMap<>();
					item.put("vid", videoUrl);
					item.put("thumb", thumbnailUrl);

					videoItems.add(item);
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		//Caption Text
        String instaCaption = null;
        try
		{
			String displayUrl = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getString("display_url")
				.replaceAll(" ","");
		        
			Log.d(logTag, "instaGotData: DisplayURL: " + displayUrl);

			JSONArray array = new JSONObject(instaData).
				getJSONObject("graphql").
				getJSONObject("shortcode_media")
				.getJSONObject("edge_media_to_caption")
				.getJSONArray("edges");
			// When there are several caption edges, each overwrites the previous one, so the last
			// edge's text wins; with no edges the caption stays null.
			for (int i = 0; i < array.length(); i++)
			{
				instaCaption = array.getJSONObject(i)
					.getJSONObject("node")
					.getString("text");
			}
		}
		catch (JSONException e)
		{
            e.printStackTrace();
        }

        caption = instaCaption;

        // Stuff in all the items to their right places...
        ArrayList<String> imageList = new ArrayList<>();
        // Copying the set into a list fixes an order for the adapter, but that order is the
        // HashSet's iteration order, not the order in the JSON.
        imageList.addAll(imageUrls);
        Log.d(logTag, "instaGotData: " + imageList);
        RecyclerView imageRecyclerView = findViewById(R.id.recycleviewImageList);
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ImageAdapter imageAdapter = new ImageAdapter(this, imageList, false);
        imageRecyclerView.setAdapter(imageAdapter);
        RecyclerView videoRecyclerView = findViewById(R.id.recycleviewVideo);
        videoRecyclerView.setHasFixedSize(true);
        videoRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        VideoAdapter videoAdapter = new VideoAdapter(this, videoItems);
        videoRecyclerView.setAdapter(videoAdapter);

        // A null caption hides the caption and hashtag row, and hashTags keeps its earlier value.
        if (caption == null) {
            captionTagsLayout.setVisibility(View.GONE);
        } else {
            captionTagsLayout.setVisibility(View.VISIBLE);
            String text = caption;
            HashSet<String> hashTagSet = new HashSet<String>();
            // A match is "#" followed by word characters, so punctuation ends a tag. For the
            // caption "sun #beach, #sea #beach" the set holds #beach and #sea, and hashTags
            // becomes a space followed by each tag on its own line, in set order.
            Pattern hashTag = Pattern.compile("(#\\w+)");
            Matcher mat = hashTag.matcher(text);
            while (mat.find()) {
                hashTagSet.add(mat.group(1));
            }
            ArrayList<String> hashTagList = new ArrayList<String>();
            hashTagList.addAll(hashTagSet);
            Iterator<String> iter = hashTagList.iterator();
            hashTags = " ";
            while (iter.hasNext()) {
                String tag = iter.next();
                hashTags = hashTags + "\n" + tag;

            }
            captionView.setText(caption);
        }
    }

    /**
     * Grid adapter that shows one thumbnail and one download button per image URL, with the play
     * icon hidden.
     */
    public class ImageAdapter extends RecyclerView.e_2 {
        public final ArrayList<String> urls;
        public String appName = String.valueOf(R.string.app_name);
        public Context context;

        public ImageAdapter(Context context, ArrayList<String> items, boolean enableAllFlag) {
            this.urls = items;
            this.context = context;
        }

        /**
         * Inflates recycleview_imagelist, the same row layout that VideoAdapter uses.
         */
        @Override
        public RecyclerView.a0 e(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_imagelist, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void d(RecyclerView.a0 viewHolder, int position) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            holder.playIcon.setVisibility(View.GONE);
            holder.downloadButton.setTag(String.valueOf(position));

            holder.downloadButton.setOnClickListener(new ImageDownloadClickListener(this));

            String href = urls.get(position);
            e.b.a.c_2.d(context)
                .o(href)
                .r(R.drawable.ic_baseline_image_24)
                .p(Integer.MIN_VALUE)
                .d()
                .J(holder.thumbnail);
        }

        @Override
        public int a() {
            return urls.size();
        }

        public class ImageViewHolder extends RecyclerView.a0 {
            public ImageView thumbnail;
            public Button downloadButton;
            public ImageView playIcon;

            public ImageViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.imageViewRecycleView);
                downloadButton = view.findViewById(R.id.DownloadButton);
                playIcon = view.findViewById(R.id.imageViewVideoPlay);
            }
        }
    }

    /**
     * Copies the video set into a list when constructed, so later changes to the videoItems set do
     * not reach an existing adapter; row order is the set's iteration order.
     */
    public class VideoAdapter extends RecyclerView.e_2 {
        public final ArrayList<HashMap<String, String>> items;
        public boolean enableAll;
        public String appName = String.valueOf(R.string.app_name);
        public Context context;

        public VideoAdapter(Context context, HashSet<HashMap<String, String>> inItems) {
            this.items = new ArrayList<HashMap<String, String>>(inItems);
            this.context = context;
        }

        @Override
        public RecyclerView.a0 e(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_imagelist, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void d(RecyclerView.a0 viewHolder, int position) {
            VideoViewHolder holder = (VideoViewHolder) viewHolder;
            // Only entries with a video URL are shown
            if (items.get(position).get("vid") != null) {
                // Visibility is set in both branches because rows are recycled: a row hidden for a
                // thumb-only entry may later be reused for a video.
                holder.container.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.downloadButton.setTag(String.valueOf(position));

                holder.downloadButton.setOnClickListener(new VideoDownloadClickListener(this));

                // Can be "x" when thumbnail_src was missing, or null when the map has no "thumb"
                // key.
                String imageURL = items.get(position).get("thumb");
                e.b.a.c_2
                    .d(context)
                    .o(imageURL)
                    .r(R.drawable.ic_baseline_image_24)
                    .p(Integer.MIN_VALUE)
                    .d()
                    .J(holder.thumbnail);
            } else {
                holder.container.setVisibility(View.GONE);
            }
        }

        @Override
        public int a() {
            return items.size();
        }

        public class VideoViewHolder extends RecyclerView.a0 {
            public ImageView thumbnail;
            public Button downloadButton;
            public ImageView playIcon;
            /**
             * LLView, the container that is hidden for entries without "vid".
             */
            public LinearLayout container;

            public VideoViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.imageViewRecycleView);
                downloadButton = view.findViewById(R.id.DownloadButton);
                playIcon = view.findViewById(R.id.imageViewVideoPlay);
                container = view.findViewById(R.id.LLView);
            }
        }
    }

    /**
     * Copies the caption of the most recently parsed post and confirms with a short toast.
     */
    public void CopyCaptions(View view) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);


        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Instagram Caption", caption);

        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard..", Toast.LENGTH_SHORT).show();

    }
    
    /**
     * Copies hashTags in its built form: a leading space, then one tag per line.
     */
    public void CopyHashTags(View view) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);


        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Instagram Tags", hashTags);

        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Copied to Clipboard..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only swaps visibility back; the URL, the lists and the adapters are kept as they were.
     */
    public void goHome(View view) {
        contentLayout.setVisibility(View.GONE);
        homeLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
	{
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
	{
        int id = item.getItemId();
        if (id == R.id.menu_settings)
		{
            Intent mIntent = new Intent(this, SettingsActivity.class);
            startActivity(mIntent);
            return true;
        }
        // Any other item goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * While interstitialShown is false and an ad has been loaded, a back press calls
     * interstitialAd.d(this) and returns without navigating. Without a loaded ad, it logs and
     * falls through to the default navigation.
     */
    @Override
    public void onBackPressed()
	{
		//Interstitial Ad
        if (!interstitialShown) {
            if (interstitialAd != null) {
                interstitialAd.d(this);
                return;
            }
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
		// default back navigation
		f.b();
	}
	
	public void pasteFromClip(View view)
	{
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Reads the clipboard only when the primary clip's description has text/plain; the first
		// item's text then replaces the box content.
		if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType("text/plain"))
		{
			urlEditText.setText("");
			String item = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
			urlEditText.setText(item);
		}
	}

	/**
	 * mediaType "img" gives insta_pic_<millis>.jpg, and any other value gives
	 * insta_vid_<millis>.mp4; at 1000 ms after the epoch, an image becomes insta_pic_1000.jpg. The
	 * file goes to the public Downloads directory, is open to the media scanner, and shows a
	 * notification during and after the transfer. enqueue returns at once while the system service
	 * downloads.
	 */
	public void downloadMedia(Uri uri, String mediaType)
	{
		long epoch = System.currentTimeMillis();
		String fileName = (mediaType.equals("img") ? ("insta_pic_" + epoch + ".jpg") : ("insta_vid_" + epoch + ".mp4"));
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
		request.allowScanningByMediaScanner();
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		downloadManager.enqueue(request);
	}
}
