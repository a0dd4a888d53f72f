/*
 * Exercises TaskRunnable, which on run performs the action its integer type selects on the given
 * target and argument, across camera events, picture capture, observables, surface termination,
 * Firebase plugin calls and surface processors. The test class acts as every callback and observer
 * it hands in, and each one appends to got, so the tests assert on what arrived and in what order.
 */
package firebase.crashlytics.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import B.*;
import C.*;
import D.*;
import N.*;
import android.util.Size;
import com.google.android.gms.internal.ads.Tj;
import e0.Completer;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest implements K4.CaptureResultListener, ValueObserver {
	/**
	 * JUnit 4 builds a fresh instance for each test method, so got starts empty every time.
	 */
	final ArrayList got = new ArrayList();

	public void onCaptureSuccess(CapturedImage x) { got.add(x); }
	public void onPostviewBitmap(android.graphics.Bitmap x) { got.add(x); }
	public void onFileSaved(String x) { got.add(x); }
	public void onCaptureError(CaptureFailure x) { got.add(x); }
	public void onNewData(Object x) { got.add(x); }
	public void onError(Throwable x) { got.add(x); }

	static void run(Object target, int type, Object arg) {
		new TaskRunnable(target, type, arg).run();
	}

	static String failure(Object target, int type, Object arg) {
		return assertThrows(RuntimeException.class, () -> run(target, type, arg)).getMessage();
	}

	static String log(int i) {
		return org.robolectric.shadows.ShadowLog.getLogsForTag("DeferrableSurface").get(i).msg;
	}

	@Test
	public void deliverEvents() {
		Object c = new CameraEvent(), s = new CameraStateEvent(), l = new ArrayList(), r = new T.RecordEvent();
		SurfaceOutput o = new SurfaceOutput(null);
		// For types 1 and 3 the event is the target and the consumer is the argument; types 26 and
		// 29 below reverse those roles.
		run(c, 1, (EventConsumer) got::add);
		run(s, 3, (EventConsumer) got::add);
		// Runnable::run as the executor makes close deliver its OutputEvent at once, which keeps
		// it third in got; it must also equal a freshly built OutputEvent(o).
		o.getSurface(Runnable::run, got::add);
		o.close();
		run((G4.ListCallback) got::add, 26, l);
		run(new T.Recorder(got::add), 29, r);
		assertEquals(List.of(c, s, new OutputEvent(o), l, r), got);
	}

	@Test
	public void release() {
		// Type 2 releases the target before the argument, which gives 1 then 2; a null argument is
		// skipped, so the next run adds only 3.
		run((Releasable) () -> got.add(1), 2, (Releasable) () -> got.add(2));
		run((Releasable) () -> got.add(3), 2, null);
		assertEquals(List.of(1, 2, 3), got);
	}

	@Test
	public void runElsewhere() {
		DrawRequest r = new DrawRequest(null, false);
		Runnable j = () -> {};
		run((SurfaceListener) got::add, 4, r);
		// This executor only records j, which shows that type 28 submits the Runnable rather than
		// running it.
		run((java.util.concurrent.Executor) got::add, 28, j);
		assertEquals(List.of(r, j), got);
	}

	@Test
	public void takePictureResults() {
		RequestTracker t = new RequestTracker(new TakePictureRequest(Runnable::run, new Tj(this, new java.io.File("/p"))));
		CaptureCallbackHolder h = new CaptureCallbackHolder(t);
		CapturedImage i = new CapturedImage();
		// Type 6 is refused until captureCompletion is set, and the next step sets it.
		assertEquals("onImageCaptured() must be called before onFinalResult()", failure(h, 6, null));
		t.captureCompletion.set(null);
		run(h, 5, i);
		run(h, 6, new L3.SavedOutput());
		run(h, 7, null);
		run(h, 8, null);
		// Arrays.asList is used because List.of rejects the nulls that types 7 and 8 add.
		assertEquals(Arrays.asList(i, "/p", null, null), got);
		t.aborted = true;
		run(h, 5, i);
		RequestQueue q = new RequestQueue();
		q.pendingTrackers.add(t);
		run(q, 9, t);
		assertTrue(t.captured && i.closed && q.pendingTrackers.isEmpty());
		assertEquals("One and only one callback is allowed.", failure(new TakePictureRequest(null, null), 11, null));
	}

	@Test
	public void observables() {
		androidx.lifecycle.C_2 live = new androidx.lifecycle.C_2();
		Tj t = new Tj(live, null);
		Completer c = new Completer();
		ObserverWrapper w = new ObserverWrapper(Runnable::run, this);
		// got ends up holding plain 1 and 2, so values reach onNewData already unwrapped from
		// ObservedValue.
		run(new ConstantObservable(new ObservedValue(1)), 12, this);
		// Before live has any value, type 15 fails the completer rather than waiting for a value.
		run(t, 15, c);
		run(t, 14, w);
		live.setValue(new ObservedValue(2));
		// The inactive wrapper no longer forwards to got, yet type 15 below still reads 3 from
		// live.
		w.active.set(false);
		live.setValue(new ObservedValue(3));
		assertEquals("Observable has not yet been initialized with a value.", assertThrows(Exception.class, c.future::join).getCause().getMessage());
		run(t, 15, c = new Completer());
		assertEquals(3, c.future.join());
		assertEquals(List.of(1, 2), got);
	}

	@Test
	public void surfaceTermination() {
		DeferrableSurface s = new DeferrableSurface(), f = new DeferrableSurface();
		// Fixed counters make the log predictable: terminating s lowers used_surfaces from 2 to 1,
		// while total_surfaces stays 3.
		DeferrableSurface.USED_COUNT.set(2);
		DeferrableSurface.TOTAL_COUNT.set(3);
		s.terminationFuture.complete(null);
		f.terminationFuture.completeExceptionally(new Exception());
		// The string argument serves as stack-trace text, which appears in the log only for the
		// failed termination; that termination also throws.
		run(s, 13, "");
		assertTrue(failure(f, 13, "at x").startsWith("DeferrableSurface " + f + " [closed: false, use_count: 0]"));
		assertEquals("Surface terminated[total_surfaces=3, used_surfaces=1](" + s + ")", log(0));
		assertEquals("Unexpected surface termination for " + f + "\nStack Trace:\nat x", log(1));
	}

	@Test
	public void firebaseCorePlugin() {
		io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.PLUGINS.put("p", a -> a.name);
		O4.PluginState state = new O4.PluginState();
		state.put(1, 2);
		// The second type 17 for the same name fails with IllegalStateException after the first
		// succeeded with null, and type 25 also empties state.
		Object[] args = {new g3.CoreApp("a"), 18, "a", 17, "a", 17, state, 25, new P4.PluginHandler(), 27};
		for (int k = 0; k < 10; k += 2) {
			Y2.TaskCompletionSource s = new Y2.TaskCompletionSource();
			run(args[k], (int) args[k + 1], s);
			got.add(s.task.isSuccessful() ? s.task.result : s.task.exception.getClass());
		}
		assertEquals(Arrays.asList(Map.of("p", "a"), null, IllegalStateException.class, null, new I4.EmptyResult(0)), got);
		assertTrue(state.isEmpty());
	}

	@Test
	public void surfaceProcessors() {
		android.os.Handler main = new android.os.Handler(getMainLooper());
		SurfaceProcessor p = new SurfaceProcessor(main);
		O.DualSurfaceProcessor d = new O.DualSurfaceProcessor(main);
		// Robolectric runs posted work only when the looper idles, so this drains anything queued
		// during construction.
		shadowOf(getMainLooper()).idle();
		SurfaceOutput o = new SurfaceOutput(new android.view.Surface(new android.graphics.SurfaceTexture(0)));
		DrawRequest r = new DrawRequest(new Size(2, 2), false);
		run(p, 19, new PendingSnapshot());
		run(p, 20, o);
		run(p, 21, r);
		run(d, 23, new DrawRequest(r.resolution, true));
		run(d, 24, o);
		// Closing o empties the dual processor's outputs, but the first processor's renderer still
		// counts it in the check below.
		o.close();
		r.release();
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of(1, 1, 0, 0, 1), List.of(p.pendingSnapshots.size(), p.renderer.outputSurfaces.size(), d.outputSurfaces.size(), p.inputSurfaceCount, d.inputSurfaceCount));
		assertTrue(r.transformListener != null && !r.surface.isValid() && d.primaryTexture != null && d.secondaryTexture == null);
	}
}
