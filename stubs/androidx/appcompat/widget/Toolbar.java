// Stand-in for the appcompat toolbar: L0.Y lists its menu providers.
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.Tj;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Toolbar {
    public final Tj L0 = new Tj(new CopyOnWriteArrayList<N0.i_2>(), null);
}
