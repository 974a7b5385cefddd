// Stand-in for the ads SDK's banner (not rebuilt): shows the word "Ad" and keeps the request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import e.c.b.b.a.e_2;

public class AdView extends TextView {
    public e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
    }

    public void a(e_2 adRequest) {
        request = adRequest;
    }
}
