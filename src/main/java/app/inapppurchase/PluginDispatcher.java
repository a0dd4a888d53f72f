/*
 * One class stands in for many unrelated callback and provider interfaces. Each instance holds one
 * object in obj, and every method casts obj to the single type it needs. So a method works only on
 * an instance built around the matching object, through a constructor or a kind value. The methods
 * b and e serve more than one role and branch on kind. Other methods ignore kind and depend only
 * on what obj holds.
 */
package app.inapppurchase;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.gms.internal.ads.B3_2;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.Ej;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.Rz;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.TE;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.Xy;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.kf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import n.e0_2;

public class PluginDispatcher implements

        T1.b_2,
        Y2.b_2,
        Z0.K_2,
        H.c_2,
        Y2.g_2,
        Y2.f_2,
        Y2.d,
        kf,
        e0_2,
        B3_2,
        m.g_2,
        n.l_2,
        n2.e_2,
        t1.a_2,
        Xy,
        u0.a_2 {
    /**
     * Its type depends on how the instance was built, for example a latch, a content provider
     * client, a SparseIntArray, a list, a view or an API object; for kind 9 it stays null.
     */
    public Object obj;
    /**
     * Selects the branch taken in b and e, and in the int constructor it selects what obj is set
     * to.
     */
    public final int kind;

    public PluginDispatcher(int kind) {
        this.kind = kind;
        // Kinds 8, 26, 27 and 29 build their own object and kind 9 builds none. Any other kind
        // gets a SparseIntArray, which is the only case reset() can clear.
        switch (kind) {
            case 8:
                this.obj = new CountDownLatch(1);
                return;

            case 9:
                return;

            case 26:
                this.obj = M2.g_2.f(Looper.getMainLooper());
                return;

            case 27:
                this.obj = x.a_2.a.m(SmallDisplaySizeQuirk.class);
                return;

            case 29:
                this.obj = x.a_2.a.m(ExtraCroppingQuirk.class);
                return;

            default:
                this.obj = new SparseIntArray();
                return;
        }
    }

    /**
     * The acquired client may be null, for example when no provider matches the uri; a() and
     * close() both check for that.
     */
    public PluginDispatcher(Context context, Uri uri) {
        this.kind = 22;
        this.obj = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public PluginDispatcher(B.x_2 quirks) {
        this.kind = 28;
        this.obj = quirks.m(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    public PluginDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    public static void loadBannerAd(Context context, c2.g_2 request, v2.a_2 callback) {
        B7.a(context);
        // The executor path is taken only when both flags read true. If either is false, the Vb
        // loader runs on the calling thread.
        if ((Boolean) b8.j.s()) {
            if ((Boolean) j2.r_2.d.c.a(B7.La)) {
                n2.b_2.b.execute(new G1.m_2(context, request, callback));
                return;
            }
        }
        // A null request passes null as the ad request data instead of reading request.a.
        new Vb(context, c2.a_2.BANNER, request == null ? null : request.a, null, 0).q(callback);
    }

    // Counts the groups of groupSize that are completed while walking over count items.
    public static int countFullGroups(int count, int groupSize) {
        int inGroup = 0;
        int groups = 0;
        for (int index = 0; index < count; index++) {
            if (++inGroup == groupSize) {
                groups++;
                inGroup = 0;
            } else if (inGroup > groupSize) {
                groups++;
                inGroup = 1;
            }
        }
        // Worked example: count 7 and groupSize 3 close groups at the third and sixth items,
        // leaving inGroup at 1. Since 1 + 1 is not above 3, the result is 2.
        return inGroup + 1 > groupSize ? groups + 1 : groups;
    }

    /**
     * Yields null both when no client was acquired and when the query throws RemoteException, so
     * callers have to handle null.
     */
    @Override
    public Cursor a(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.obj;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e2) {
            Log.w("FontsProvider", "Unable to query the content provider", e2);
            return null;
        }
    }

    @Override
    public void b(Object result) {

        switch (this.kind) {
            case 6:
                a0.z buffer = (a0.z) result;
                a0.y_2 encoder = (a0.y_2) this.obj;
                encoder.q.getClass();

                long timestampUs = V2.D_2.A();

                // A buffer already submitted or canceled is rejected before its timestamp is
                // touched.
                if (buffer.f.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }

                // Negative timestamps fail the argument check.
                G.Helpers.checkArgument(timestampUs >= 0);

                buffer.g = timestampUs;
                // The submitted-or-canceled check repeats after the timestamp is stored, so flag h
                // is set only on a buffer still open at that point.
                if (buffer.f.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                buffer.h = true;

                buffer.b();

                // The listener is attached to the future built from buffer.d and runs on the
                // encoder's h_2 executor, not on the calling thread.
                ListenableFuture future = H.n_2.e(buffer.d);

                X4.B_2 listener = new X4.B_2(this, 6);

                future.addListener(new H.CallbackRunnable(future,
                                0, listener),
                        encoder.h_2);
                return;

            case 8:
                CountDownLatch countDownLatch = (CountDownLatch) this.obj;

                countDownLatch.countDown();
                return;

            // Every other kind takes a Void result and does nothing with it.
            default:
                Void ignored = (Void) result;

                return;
        }
    }

    @Override
    public void c(m.i_2 menu, m.j_2 item) {
        m.d next;
        m.e_2 popup = (m.e_2) this.obj;

        // A null token removes every pending callback and message on the handler, not just those
        // for this menu.
        popup.i0.removeCallbacksAndMessages(null);
        int size = popup.k0.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == popup.k0.get(i).b) {
                break;
            } else {
                i++;
            }
        }
        // When the menu is not one of the popup's entries, nothing is posted.
        if (i == -1) return;

        // The entry after the matched menu, or null when the match is the last one, goes into the
        // posted runnable.
        int nextIndex = i + 1;
        if (nextIndex < popup.k0.size()) {
            next = popup.k0.get(nextIndex);
        } else {
            next = null;
        }

        // The runnable is posted with menu as its token and a 200 ms delay, so o() can cancel it
        // by passing the same menu.
        popup.i0.postAtTime(new G1.o_2(this, next, item, menu, 14), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.obj;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void d(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.obj;
        int length = body.length;
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        // The threshold applies to the raw byte count, not to the Base64 text. Example: 12000
        // bytes skips body and writes bodydigest, an MD5 of the encoded string, and bodylength
        // 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = n2.d.p(encoded, "MD5");
            // When the digest helper returns null, neither body nor bodydigest is written, yet
            // bodylength is still written.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public void e(Throwable th) {
        // Kind 6 reports the failure to the encoder with code 0. Every other kind treats obj as a
        // capture session.
        switch (this.kind) {
            case 6:
                ((a0.y_2) this.obj).b(0, "Unable to acquire InputBuffer.", th);
                return;
            default:
                u.e0_2 session = (u.e0_2) this.obj;

                // State is read and acted on while holding the session's lock, so the check and
                // the call to d() happen as one step.
                synchronized (session.a) {
                    session.d_2.u();

                    int state = u.v_2.l(session.i);
                    // Only states 3, 5 and 6 lead to the warning and d(). A CancellationException
                    // is skipped even in those states.
                    if ((state == 3 || state == 5 || state == 6) && !(th instanceof CancellationException)) {
                        F.LogUtil.warn("CaptureSession", "Opening session with fail ".concat(u.v_2.n(session.i)), th);
                        session.d();
                    }
                }
                return;
        }
    }

    @Override
    public Object f(Y2.Task task) {
        ArrayList arrayList = new ArrayList();
        // The collection is copied into a new list, so the completed task's result does not share
        // a list with obj.
        arrayList.addAll((Collection) this.obj);
        return G.Helpers.forResult(arrayList);
    }

    @Override
    public int g() {
        Z0.r_2 layoutManager = (Z0.r_2) this.obj;
        // Layout manager field g minus the value of s().
        return layoutManager.g - layoutManager.s();
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((b5.a_2) this.obj).get()).getPackageName();
        if (packageName == null) {
            // Dependency-injection providers may not return null, so a null package name fails
            // here and does not reach the caller.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public int h(View view) {
        Z0.s_2 layoutParams = (Z0.s_2) view.getLayoutParams();
        ((Z0.r_2) this.obj).getClass();
        // The view's top, less its inset field a.top and its top margin.
        return view.getTop() - layoutParams.a.top - layoutParams.topMargin;
    }

    @Override
    public void i(Object value) {
        ((Ej) this.obj).v1((t2.o_2) value);
    }

    @Override
    public void j(Activity activity, q1.j_2 info) {
        n5.h.e("activity", activity);
        t1.l_2 registry = (t1.l_2) this.obj;

        Iterator it = registry.b.iterator();

        while (it.hasNext()) {
            t1.k_2 listener = (t1.k_2) it.next();
            // Only listeners registered for this same activity get the info; each one stores it
            // and then runs the update on its own executor.
            if (n5.h.a(listener.a, activity)) {
                listener.d = info;
                listener.b.execute(new p0.m_2(listener, 1, info));
            }
        }
    }

    /**
     * Like b for kind 8 and like u, this counts down a latch held in obj.
     */
    @Override
    public void k() {
        ((CountDownLatch) this.obj).countDown();
    }

    @Override
    public void l(m.i_2 menu) {
        m.g_2 callback = ((ActionMenuView) this.obj).z0;
        if (callback != null) {
            callback.l(menu);
        }
    }

    @Override
    public boolean m(MenuItem menuItem) {

        // No listener means false. The listener is cast to a PluginDispatcher whose obj is a
        // Toolbar.
        n.l_2 listener = ((ActionMenuView) this.obj).E0;
        if (listener == null) {
            return false;
        }

        Toolbar toolbar = (Toolbar) ((PluginDispatcher) listener).obj;
        Iterator it = ((CopyOnWriteArrayList) toolbar.L0.Y).iterator();
        if (it.hasNext()) {
            ((N0.i_2) it.next()).getClass();
            throw null;
        }
        return false;

    }

    @Override
    public View n(int i) {
        return ((Z0.r_2) this.obj).o(i);
    }

    @Override
    public void o(m.i_2 menu, MenuItem menuItem) {
        ((m.e_2) this.obj).i0.removeCallbacksAndMessages(menu);
    }

    @Override
    public void p(C3_2 value) {
        ((Nd) this.obj).d(value);
    }

    @Override
    public int q() {
        return ((Z0.r_2) this.obj).v();
    }

    @Override
    public void r(Throwable th) {
        // The message becomes an Rz with code 7 and is passed to u1 while holding the lock on the
        // Ej.
        TE te = (Ej) this.obj;
        String message = th.getMessage();

        synchronized (te) {
            te.u1(new Rz(message, 7));
        }
    }

    @Override
    public int s(View view) {
        Z0.s_2 layoutParams = (Z0.s_2) view.getLayoutParams();
        ((Z0.r_2) this.obj).getClass();
        // The view's bottom, plus its inset field a.bottom and its bottom margin.
        return view.getBottom() + layoutParams.a.bottom + layoutParams.bottomMargin;
    }

    @Override
    public void t(String str, int i, String str2, boolean flag) {
        // Does nothing unless l2.d's f0 listener is set; all four arguments are ignored.
        Se listener = ((l2.d) this.obj).f0;
        if (listener != null) {
            listener.e0();
        }
    }

    @Override
    public void u(Exception exc) {
        ((CountDownLatch) this.obj).countDown();
    }

    /**
     * Only valid for instances whose obj is a SparseIntArray, meaning the int constructor with a
     * kind it does not handle by name.
     */
    public void reset() {
        ((SparseIntArray) this.obj).clear();
    }

    public void reportPurchases(K1.h billingResult, List list) {
        // The billing result and the purchase list are both converted to message types before the
        // response is built.
        BillingResultMessage resultMessage = K5.b_2.h(billingResult);
        List purchases = K5.b_2.i(list);
        PurchasesResult response = new PurchasesResult();
        response.billingResult = resultMessage;
        // A null converted list throws here, so no message is sent without a purchases field.
        if (purchases == null) {
            throw new IllegalStateException("Nonnull field \"purchases\" is null.");
        }
        response.purchases = purchases;
        app.browser.TaggedCallback replyTarget = new app.browser.TaggedCallback(4);
        messages.InAppPurchaseApi callbackApi = (messages.InAppPurchaseApi) this.obj;
        // Calling getClass() throws if obj is null, before any channel is created.
        callbackApi.getClass();
        // The channel name must match the Dart side's onPurchasesUpdated handler, or the update is
        // not delivered.
        channels.MessageChannel channel = new channels.MessageChannel(callbackApi.messenger,
                "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated", MessageCodec.INSTANCE, null, 3);
        // The response goes out as a one-element list and the reply goes to a ReplyHandler around
        // a TaggedCallback(4).
        List message = Collections.singletonList(response);
        channel.send(new ArrayList<>(message), new ReplyHandler(replyTarget, 1));
    }
}
