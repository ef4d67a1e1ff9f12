// Stand-in for the ads SDK's banner view: with no ad server, a loaded banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AdRequest request;

    /**
     * Only stores it; the SDK's loadAd fetches a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** For tests: the request that the banner last loaded, or null. */
    public AdRequest request() {
        return request;
    }
}
