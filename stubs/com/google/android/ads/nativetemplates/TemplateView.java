// Stand-in for Google's native ad templates: a frame that shows the native ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private final TextView titolo;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titolo = new TextView(context);
        addView(titolo);
    }

    public void setNativeAd(NativeAd nativeAd) {
        titolo.setText(nativeAd.getHeadline());
    }
}
