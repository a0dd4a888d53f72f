/*
 * Exercises PluginDispatcher, whose constructors take a target object and an int and whose
 * short-named methods act on that target. Each test builds one over a different target and checks
 * the effects on it. Targets include a ContentProvider URI, a CountDownLatch made from an int, a
 * JsonWriter, a FrameLayout-based layout, an ActionMenuView and several ads objects. The static
 * loadBannerAd and countFullGroups are checked as well. Many checks rely on Runnable::run
 * executors or on idling the main looper, so effects are visible at once.
 */
package app.inapppurchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.JsonWriter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.Ej;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.Rz;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.B7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class PluginDispatcherTest {
    final Context context = RuntimeEnvironment.getApplication();

    // Answers with the selection and its arguments.
    public static class FontProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Returns one row holding the selection and the first argument, so the test sees
            // exactly what the query sent.
            cursor.addRow(new Object[] {selection + " " + args[0]});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void queryFontProvider() {
        Robolectric.setupContentProvider(FontProvider.class, "fonts");
        Uri uri = Uri.parse("content://fonts/q");
        PluginDispatcher query = new PluginDispatcher(context, uri);
        Cursor cursor = query.a(uri, new String[] {"row"}, new String[] {"Roboto"});
        assertTrue(cursor.moveToFirst());
        // The row shows the query sends a fixed selection, with the caller's value as its one
        // argument.
        assertEquals("query = ? Roboto", cursor.getString(0));
        query.close();
        Uri none = Uri.parse("content://nobody/q");
        PluginDispatcher missing = new PluginDispatcher(context, none);
        // An authority with no provider must give null rather than throw, and close must still
        // work afterwards.
        assertNull(missing.a(none, new String[] {"row"}, new String[] {"x"}));
        missing.close();
    }

    @Test
    public void signalEndOfStreamToEncoder() {
        // Runnable::run executes work on the calling thread, so each effect is visible as soon as
        // the call returns.
        a0.y_2 encoder = new a0.y_2(Runnable::run);
        PluginDispatcher dispatcher = new PluginDispatcher(encoder, 6);
        a0.z buffer = new a0.z();
        dispatcher.b(buffer);
        // After one call, h must be set, g positive and the future d done.
        assertTrue(buffer.h);
        assertTrue(buffer.g > 0);
        assertTrue(buffer.d.isDone());
        assertThrows(IllegalStateException.class, () -> dispatcher.b(buffer));
        // The second call throws IllegalStateException while errorCode stays -1, so that throw is
        // not passed to the encoder.
        assertEquals(-1, encoder.errorCode);
        a0.z failing = new a0.z();
        failing.d.completeExceptionally(new IllegalStateException("codec gone"));
        // A future already failed must have its message passed on as the encoder's errorMessage.
        dispatcher.b(failing);
        assertEquals("codec gone", encoder.errorMessage);
        // e with any exception must overwrite errorMessage with the fixed text checked next.
        dispatcher.e(new Exception());
        assertEquals("Unable to acquire InputBuffer.", encoder.errorMessage);
    }

    @Test
    public void waitForTask() {
        // Each waiter built with 8 holds a CountDownLatch in obj; b with a value, k, and u with an
        // exception must each bring it to zero, so no waiting thread stays blocked.
        PluginDispatcher[] waiters = {new PluginDispatcher(8), new PluginDispatcher(8), new PluginDispatcher(8)};
        waiters[0].b("done");
        waiters[1].k();
        waiters[2].u(new Exception());
        for (PluginDispatcher waiter : waiters) {
            assertEquals(0, ((CountDownLatch) waiter.obj).getCount());
        }
    }

    @Test
    public void hoverCascadedMenuItem() {
        // The Handler posts to the main looper, which the test advances by hand to control timing.
        m.e_2 popup = new m.e_2(new Handler(Looper.getMainLooper()));
        m.i_2 first = new m.i_2();
        m.i_2 second = new m.i_2();
        popup.k0.add(new m.d(first));
        popup.k0.add(new m.d(second));
        List<String> performed = new ArrayList<>();
        PluginDispatcher hover = new PluginDispatcher(popup, 0);
        hover.c(first, new m.j_2(() -> performed.add("open")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(performed.isEmpty());
        // Nothing runs after 199 ms and the action runs at 200 ms, so c delays it by exactly 200
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("open"), performed);
        assertFalse(second.open);
        hover.c(second, new m.j_2(() -> performed.add("last")));
        hover.o(second, null);
        hover.c(new m.i_2(), new m.j_2(() -> performed.add("stranger")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a full second only the first action has run, so neither the one posted for second,
        // followed by o, nor one for an item outside k0 ever runs.
        assertEquals(1, performed.size());
    }

    String params(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        // d writes into an already open object, so the helper wraps it to get a complete JSON
        // string to compare as text.
        new PluginDispatcher(body, 0).d(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void writeRequestBodyAsJsonParams() throws Exception {
        // A short body goes inline as Base64; flag 0 on Base64 ends the text with a newline, seen
        // escaped here.
        assertEquals("{\"params\":{\"body\":\"AQI=\\n\",\"bodylength\":2}}", params(new byte[] {1, 2}));
        byte[] body = new byte[10000];
        // The 10000-byte body is replaced by a digest the test builds with n2.d.p over the Base64
        // text, while bodylength keeps the raw size.
        String digest = n2.d.p(android.util.Base64.encodeToString(body, 0), "MD5");
        assertEquals("{\"params\":{\"bodydigest\":\"" + digest + "\",\"bodylength\":10000}}", params(body));
    }

    @Test
    public void handleFailedCaptureSessionOpen() {
        u.e0_2 session = new u.e0_2();
        session.i = u.v_2.OPENING;
        // A CancellationException must stop d_2 yet leave the state OPENING.
        new PluginDispatcher(session, 0).e(new java.util.concurrent.CancellationException());
        assertTrue(session.d_2.stopped);
        assertEquals(u.v_2.OPENING, session.i);
        // Any other failure while OPENING must move the state to RELEASED.
        new PluginDispatcher(session, 0).e(new Exception());
        assertEquals(u.v_2.RELEASED, session.i);
        u.e0_2 opened = new u.e0_2();
        opened.i = u.v_2.OPENED;
        // A failure after reaching OPENED must leave the state unchanged.
        new PluginDispatcher(opened, 0).e(new Exception());
        assertEquals(u.v_2.OPENED, opened.i);
    }

    @Test
    public void continueWithCopyOfList() {
        List<String> source = new ArrayList<>(Arrays.asList("a"));
        Y2.Task task = (Y2.Task) new PluginDispatcher(source, 0).f(null);
        // Adding to the source after f returns must not reach the result, so f completes with a
        // copy taken at call time.
        source.add("b");
        assertEquals(Arrays.asList("a"), task.getResult());
    }

    @Test
    public void orientationHelperOfListLayout() {
        FrameLayout parent = new FrameLayout(context);
        parent.setPadding(0, 5, 0, 7);
        View child = new View(context);
        Z0.s_2 params = new Z0.s_2(10, 10);
        params.topMargin = 2;
        params.bottomMargin = 3;
        params.a.set(0, 1, 0, 4);
        parent.addView(child);
        child.setLayoutParams(params);
        // Laying out after setLayoutParams fixes the child at top 20 and bottom 40, whatever the
        // params size.
        child.layout(0, 20, 10, 40);
        Z0.r_2 layout = new Z0.r_2(parent);
        layout.g = 100;
        PluginDispatcher helper = new PluginDispatcher(layout, 0);
        // The expected values fit 100 minus bottom padding 7 = 93; top padding 5; child top 20
        // minus a.top 1 minus topMargin 2 = 17; bottom 40 plus a.bottom 4 plus bottomMargin 3 =
        // 47.
        assertEquals(93, helper.g());
        assertEquals(5, helper.q());
        assertSame(child, helper.n(0));
        assertEquals(17, helper.h(child));
        assertEquals(47, helper.s(child));
    }

    @Test
    public void providePackageName() {
        assertEquals(context.getPackageName(), new PluginDispatcher(new b5.a_2(context), 0).get());
        Context nameless = new android.content.ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        // A context whose package name is null must make get throw NullPointerException, so null
        // is never handed back.
        assertThrows(NullPointerException.class, () -> new PluginDispatcher(new b5.a_2(nameless), 0).get());
    }

    @Test
    public void completeAdsFuture() throws Exception {
        Ej future = new Ej();
        t2.o_2 value = new t2.o_2();
        new PluginDispatcher(future, 0).i(value);
        // i must set the future's value to the very object passed.
        assertSame(value, future.get());
        Ej failed = new Ej();
        new PluginDispatcher(failed, 0).r(new Exception("timeout"));
        Rz error = (Rz) assertThrows(ExecutionException.class, failed::get).getCause();
        // r must fail the future with an Rz whose message is the cause's and whose code is 7.
        assertEquals("timeout 7", error.getMessage() + " " + error.code);
        Nd receiver = new Nd();
        C3_2 handed = new C3_2();
        new PluginDispatcher(receiver, 0).p(handed);
        // p must hand the object on to the receiver unchanged.
        assertSame(handed, receiver.value);
    }

    @Test
    public void dispatchWindowLayoutChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(Activity.class).get();
        t1.l_2 registry = new t1.l_2();
        List<Object> got = new ArrayList<>();
        // Runnable::run with got::add delivers at once into got, so the list shows exactly which
        // registrations were notified.
        registry.b.add(new t1.k_2(activity, Runnable::run, got::add));
        t1.k_2 elsewhere = new t1.k_2(other, Runnable::run, got::add);
        registry.b.add(elsewhere);
        q1.j_2 info = new q1.j_2(new ArrayList<>());
        new PluginDispatcher(registry, 0).j(activity, info);
        assertEquals(Arrays.asList(info), got);
        // Only the registration for the same activity receives info and keeps it in d; the one for
        // the other activity is untouched.
        assertSame(info, registry.b.get(0).d);
        assertNull(elsewhere.d);
    }

    @Test
    public void routeActionMenuEvents() {
        ActionMenuView view = new ActionMenuView();
        PluginDispatcher router = new PluginDispatcher(view, 0);
        List<m.i_2> changed = new ArrayList<>();
        // Before z0 is set, l must do nothing rather than fail.
        router.l(new m.i_2());
        view.z0 = changed::add;
        m.i_2 menu = new m.i_2();
        router.l(menu);
        // Once z0 is set, l passes the menu straight to it.
        assertEquals(Arrays.asList(menu), changed);
        assertFalse(router.m(null));
        view.E0 = new PluginDispatcher(new androidx.appcompat.widget.Toolbar(), 0);
        // m(null) gives false both without E0 and with an E0 built over a Toolbar.
        assertFalse(router.m(null));
    }

    @Test
    public void notifyAdsOverlayListener() {
        l2.d overlay = new l2.d();
        new PluginDispatcher(overlay, 0).t("close", 0, "", false);
        List<String> heard = new ArrayList<>();
        overlay.f0 = () -> heard.add("closed");
        new PluginDispatcher(overlay, 0).t("close", 0, "", false);
        // With no f0, t must not fail; once f0 is set, the same call runs it exactly once.
        assertEquals(Arrays.asList("closed"), heard);
    }

    @Test
    public void loadBannerAd() throws Exception {
        List<String> threads = new ArrayList<>();
        // The callback records its code with the running thread's name, showing where it was
        // called.
        v2.a_2 callback = (code, message) -> threads.add(code + Thread.currentThread().getName());
        PluginDispatcher.loadBannerAd(context, new c2.g_2("ad"), callback);
        // With the flags off, the first report carries code 3 and runs on the test thread itself.
        assertEquals("3" + Thread.currentThread().getName(), threads.get(0));
        b8.j.value = B7.La.value = true;
        PluginDispatcher.loadBannerAd(context, null, callback);
        // The test waits for an empty task on n2.b_2.b before comparing, relying on the report
        // being queued there earlier.
        n2.b_2.b.submit(() -> { }).get();
        // The flags are static, so they are put back to false for other tests.
        b8.j.value = B7.La.value = false;
        assertNotEquals(threads.get(0), threads.get(1));
    }

    @Test
    public void countFullGroupsAndReset() {
        // The results match integer division: 7 / 3 = 2 and 6 / 3 = 2, and 2 / 3 gives 0 when
        // there are fewer items than one group.
        assertEquals(2, PluginDispatcher.countFullGroups(7, 3));
        assertEquals(2, PluginDispatcher.countFullGroups(6, 3));
        assertEquals(0, PluginDispatcher.countFullGroups(2, 3));
        PluginDispatcher counter = new PluginDispatcher(0);
        ((SparseIntArray) counter.obj).put(1, 2);
        counter.reset();
        // reset must empty the SparseIntArray held in obj.
        assertEquals(0, ((SparseIntArray) counter.obj).size());
    }
}
