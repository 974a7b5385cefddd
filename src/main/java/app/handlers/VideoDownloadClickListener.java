/*
 * Turns a video tile's download button tap into MainActivity.downloadMedia, passing the "vid" URL
 * of the item at the tagged position with kind "vid".
 */
package app.handlers;

import android.net.Uri;
import android.view.View;

import calrebex.ephrine.MainActivity;

/**
 * Downloads the video at the position held in the button's tag.
 */
public class VideoDownloadClickListener implements View.OnClickListener {
    private final MainActivity.VideoAdapter adapter;

    public VideoDownloadClickListener(MainActivity.VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View button) {
        // An item with no "vid" key gives null here, and Uri.parse rejects a null string with
        // NullPointerException.
        int position = Integer.parseInt((String) button.getTag());
        ((MainActivity) adapter.context).downloadMedia(Uri.parse(adapter.items.get(position).get("vid")), "vid");
    }
}
