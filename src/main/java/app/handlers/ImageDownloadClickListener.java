/*
 * Turns a photo tile's download button tap into MainActivity.downloadMedia, passing the adapter
 * URL at the tagged position with kind "img".
 */
package app.handlers;

import android.net.Uri;
import android.view.View;

import calrebex.ephrine.MainActivity;

/**
 * Downloads the photo at the position held in the button's tag.
 */
public class ImageDownloadClickListener implements View.OnClickListener {
    private final MainActivity.ImageAdapter adapter;

    public ImageDownloadClickListener(MainActivity.ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View button) {
        // The tag must be a String of decimal digits. Any other type fails the cast, and
        // non-numeric text throws NumberFormatException.
        int position = Integer.parseInt((String) button.getTag());
        ((MainActivity) adapter.context).downloadMedia(Uri.parse(adapter.urls.get(position)), "img");
    }
}
