package app.handlers;

import android.widget.Toast;

import java.io.IOException;
import java.util.Locale;

import calrebex.ephrine.MainActivity;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the post's JSON from cleanUrl + "?__a=1" over the activity's client and hands the body
 * to parseInstaData on the main thread. A failed call dismisses the progress dialog with a Toast.
 */
public class PostDataFetcher implements Runnable {
    private final MainActivity activity;

    public PostDataFetcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // HTTP method names are upper case.
            Request request = new Request.Builder()
                    .url(activity.cleanUrl + "?__a=1")
                    .method(activity.httpMethod.toUpperCase(Locale.ROOT), null)
                    .build();
            try (Response response = activity.httpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                String body = response.body().string();
                activity.runOnUiThread(() -> activity.parseInstaData(body));
            }
        } catch (Exception e) {
            String message = "Could not fetch the post: " + e.getMessage();
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            });
        }
    }
}
