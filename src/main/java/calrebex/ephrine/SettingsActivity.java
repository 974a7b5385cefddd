/*
 * Shows the app's settings screen: the activity sets its layout and, on a fresh start only, places
 * a SettingsFragment in the settings container. The fragment's w0 inflates the root_preferences
 * XML through the preference manager U, picks either the root screen or the nested screen named by
 * rootkey, and installs it. It then attaches click handlers to nine preferences looked up by key.
 * Eight of them build VIEW intents for fixed web addresses or for links read from string resources
 * and pass them to v0, while the feedback handler only returns true.
 */
package calrebex.ephrine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import d.b.c.j_2;
import d.m.b.r;
import d.m.b.z;
import d.t.f_2;
import d.t.i_2;

import app.textutil.TextJoiner;
import calrebex.ephrine.iSave.R;

public class SettingsActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // The fragment is added only when there is no saved state, that is on a fresh start rather
        // than a recreation.
        if (savedInstanceState == null) {
            r fm = l();

            z fragmentTransaction = new d.m.b.a(fm);
            fragmentTransaction.f(R.id.settings, new SettingsFragment());
            fragmentTransaction.d();
        }
        // q() may return null, so c(true) is called only when a value is present.
        d.b.c.a actionBar = q();
        if (actionBar != null) {
            actionBar.c(true);
        }
    }

    public static class SettingsFragment extends f_2 {
        @Override
        public void w0(Bundle savedinstance, String rootkey) {
            // Inflate root_preferences and install it (or the sub-screen named by rootkey) as the shown screen
            d.t.j_2 preferenceManager = U;
            // U must already be set by the fragment's own creation; calling w0 before that fails
            // fast with this RuntimeException.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = l();
            // The e flag is raised only around inflation and the editor apply, and it is cleared
            // again right after them.
            preferenceManager.e = true;
            i_2 inf = new i_2(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.root_preferences);
            Preference prefs;
            // The finally block closes the XML parser whether or not inflation throws.
            try {
                prefs = inf.c(parser, null);
            } finally {
                parser.close();
            }
            // The cast assumes root_preferences has a PreferenceScreen at its root; any other root
            // type throws ClassCastException here.
            PreferenceScreen screen = (PreferenceScreen) prefs;
            screen.w(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.d;
            // The editor can be absent, so pending edits are applied only when one exists.
            if (editor != null) {
                editor.apply();
            }
            boolean result = false;
            preferenceManager.e = false;
            // A non-null rootkey narrows the shown screen to a nested one; if O returns null or a
            // plain preference, the instanceof check fails, and for rootkey "sync" the message
            // reads "Preference object with key sync is not a PreferenceScreen".
            if (rootkey != null) {
                Preference p = screen.O(rootkey);
                if (!(p instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(TextJoiner.joinThree("Preference object with key ", rootkey,
                            " is not a PreferenceScreen"));
                }

                screen = (PreferenceScreen) p;
            }
            // The screen is swapped only when it differs from g; the old screen gets A() first,
            // and result records whether a swap happened.
            if (screen != preferenceManager.g) {
                PreferenceGroup oldScreen = preferenceManager.g;
                if (oldScreen != null) {
                    oldScreen.A();
                }
                preferenceManager.g = screen;
                result = true;
            }
            // Message 1 is posted only when a new screen was installed, X is set and no such
            // message is already queued, so repeated calls do not queue duplicates.
            if (result && screen != null) {
                W = true;
                if (X && !Z.hasMessages(1)) {
                    Z.obtainMessage(1).sendToTarget();
                }
            }

            // Each handler is attached by assigning field f on the preference found by key; if d
            // returned null for a key, that assignment would throw NullPointerException.
            Preference feedback = d("feedback");
            feedback.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    return true;
                }
            };

            Preference contact = d("contact");
            contact.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    String url = "https://www.studio.example/contact";
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(url));
                    v0(i);
                    return true;
                }
            };

            Preference privacy = d("privacyp");
            privacy.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    String url = "https://www.studio.example/privacy-policy";
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(url));
                    v0(i);
                    return true;
                }
            };

            Preference web = d("epwebsite");
            web.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    String url = "https://www.studio.example/";
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(url));
                    v0(i);
                    return true;
                }
            };

            Preference fb = d("fb");
            fb.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    // Unlike the fixed addresses above, the social links come from string
                    // resources fetched with z, so changing them needs only a resource edit.
                    i.setData(Uri.parse(z(R.string.social_media_fb)));
                    v0(i);
                    return true;
                }
            };

            Preference insta = d("insta");
            insta.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(z(R.string.social_media_instagram)));
                    v0(i);
                    return true;
                }
            };

            Preference yt = d("youtube");
            yt.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(z(R.string.social_media_youtube)));
                    v0(i);
                    return true;
                }
            };

            Preference twit = d("twitter");
            twit.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(z(R.string.social_media_twitter)));
                    v0(i);
                    return true;
                }
            };

            Preference link = d("linkedin");
            link.f = new Preference.d_2() {
                @Override
                public boolean a(Preference preference) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(z(R.string.social_media_linkedin)));
                    v0(i);
                    return true;
                }
            };

        }
    }
}
