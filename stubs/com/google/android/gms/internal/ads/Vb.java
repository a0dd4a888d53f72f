// Stand-in for the ads SDK's ad loader: there is no ad service here, so no ad is loaded.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Vb {
    public final Context context;
    public final c2.a_2 format;
    public final String adString;

    public Vb(Context context, c2.a_2 format, String adString, Object info, int kind) {
        this.context = context;
        this.format = format;
        this.adString = adString;
    }

    public void q(v2.a_2 callback) {
        callback.onAdFailedToLoad(3, "No ad to show for " + format + ".");
    }
}
