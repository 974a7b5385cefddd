package app.handlers;

import calrebex.ephrine.MainActivity;

/**
 * Keeps the loaded interstitial on the activity; once the shown ad is dismissed, back leaves.
 */
public class InterstitialLoadCallback extends e.c.b.b.a.x.b {
    private final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.b.a.x.a ad) {
        activity.interstitialAd = ad;
        ad.dismissListener = dialog -> activity.interstitialShown = true;
    }
}
