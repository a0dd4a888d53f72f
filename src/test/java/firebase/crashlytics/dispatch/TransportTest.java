/*
 * Checks ComponentDispatcher, whose constructor kind picks what apply, describeEnvironment and its
 * other entry points do. It also checks the report path from ReportTransportSender's queue to the
 * in-process CctBackend. Helpers build a fresh dispatcher per call and a sender with fixed queue
 * settings, and REPORT with JSON serves as the shared fixture and its expected encoding.
 */
package firebase.crashlytics.dispatch;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import B.*;
import O1.*;
import R1.*;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.cct.CctBackend;
import e0.Completer;
import f3.CombinedFuture;
import f4.ProtoEvent;
import g4.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
	static final w3.CrashReport REPORT = new w3.CrashReport("18.6", "1:app", 4);
	/**
	 * JSON is the expected kind 0 encoding of REPORT, and sendCrashReport also checks the uploaded
	 * bytes against it.
	 */
	static final String JSON = "{\"sdkVersion\":\"18.6\",\"gmpAppId\":\"1:app\",\"platform\":4}";

	static ComponentDispatcher d(int kind) {
		return new ComponentDispatcher(kind);
	}

	static ReportSender sender() {
		return ReportTransportSender.create(new B3.QueueSettings(2, 60, 1), new m4.OnDemandCounter());
	}

	@Test
	public void crashReportToJsonBytes() {
		assertEquals(JSON, new String((byte[]) d(0).apply(REPORT), UTF_8));
	}

	@Test
	public void contextsWithStoredEvents() {
		TransportContextBuilder b = TransportContextFactory.builder();
		b.setBackendName("x");
		b.extras = new byte[] {7};
		TransportLogger t = new TransportLogger(b.build(), d(0));
		for (Priority p : List.of(Priority.DEFAULT, Priority.DEFAULT, Priority.HIGHEST)) {
			t.schedule(new Event(REPORT, p), d(0));
		}
		// Uploading the HIGHEST context removes its event, so kind 14 then finds a single context
		// with stored events: the two DEFAULT events share backend x and extras [7].
		TransportRegistry.getInstance().uploader.upload(t.transportContext.withPriority(Priority.HIGHEST), 1);
		List<TransportContextFactory> l = (List) d(14).apply(TransportRegistry.getInstance().db);
		assertEquals("xDEFAULT[7]1", l.get(0).backendName() + l.get(0).priority() + Arrays.toString(l.get(0).extras()) + l.size());
	}

	@Test
	public void cursorHasRows() {
		SQLiteDatabase db = SQLiteDatabase.create(null);
		// Kind 15 reports whether the cursor has any row.
		assertEquals(false, d(15).apply(db.rawQuery("SELECT 1 WHERE 0", null)));
		assertEquals(true, d(15).apply(db.rawQuery("SELECT 1", null)));
	}

	@Test
	public void protobufEventToBytes() {
		ProtoEvent e = new ProtoEvent(150, "ab");
		// In protobuf wire format 150 needs two varint bytes: its low seven bits, 22, plus the
		// continuation bit 128 give 150, followed by 1.
		assertArrayEquals(new byte[] {8, (byte) 150, 1, 18, 2, 'a', 'b'}, (byte[]) d(5).apply(e));
		e.sessionId = "";
		assertThrows(IllegalStateException.class, () -> d(5).apply(e));
	}

	@Test
	public void describeEnvironment() {
		Context c = RuntimeEnvironment.getApplication();
		assertEquals("", d(22).describeEnvironment(c));
		c.getPackageManager().setInstallerPackageName(c.getPackageName(), "a b/c");
		Shadows.shadowOf(c.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
		// Kind 22 turns the installer name into a_b_c by replacing the space and the slash with
		// underscores, and it gives an empty string when no installer is set.
		assertEquals("a_b_c watch 24", d(22).describeEnvironment(c) + " " + d(21).describeEnvironment(c) + " " + d(19).describeEnvironment(c));
	}

	@Test
	public void focusGetAndTransform() {
		assertFalse(d(1).isViewFocused(new android.view.View(RuntimeEnvironment.getApplication())));
		assertThrows(IllegalStateException.class, d(1)::get);
		assertTrue(d(24).transform(null).isSuccessful());
	}

	@Test
	public void attachSurfaceToDrawRequest() {
		DrawRequest r = new DrawRequest(new android.util.Size(4, 3), true);
		d(0).attachSurface(r);
		assertTrue(r.surface.isValid());
		r.release();
		assertFalse(r.surface.isValid());
	}

	@Test
	public void createFirebaseComponent() {
		u.ComponentContainer c = new u.ComponentContainer();
		c.components.add(new LibraryVersion("fire-core", "21"));
		UserAgentPublisher p = (UserAgentPublisher) d(23).createComponent(c);
		assertEquals(new HashSet(c.components), p.versions());
		assertSame(p.registry(), ((UserAgentPublisher) d(23).createComponent(c)).registry());
	}

	@Test
	public void queueAvailability() {
		ReportSender s = sender();
		s.queue.add(REPORT);
		s.queue.add(REPORT);
		// Traced with these settings: two queued reports 150 s after the last update give 2;
		// clearing the queue leaves that at 2 and does not refresh lastUpdateTime; at 210 s the
		// result falls to 1.
		s.lastUpdateTime = System.currentTimeMillis() - 150_000;
		assertEquals(2, s.computeAvailability());
		long t = s.lastUpdateTime;
		s.queue.clear();
		assertEquals(2, s.computeAvailability());
		assertEquals(t, s.lastUpdateTime);
		s.lastUpdateTime -= 60_000;
		assertEquals(1, s.computeAvailability());
	}

	@Test
	public void sendCrashReport() {
		Y2.TaskCompletionSource source = new Y2.TaskCompletionSource();
		t3.SessionReport r = new t3.SessionReport("s1", REPORT);
		// RECEIVED is a static list, so it is cleared before the test reads index 0.
		CctBackend.RECEIVED.clear();
		sender().sendReport(r, source);
		assertSame(r, source.task.getResult());
		assertEquals(JSON, new String(CctBackend.RECEIVED.get(0), UTF_8));
		// A report that cannot be turned into bytes fails the source.
		Y2.TaskCompletionSource failed = new Y2.TaskCompletionSource();
		sender().sendReport(new t3.SessionReport("s2", null), failed);
		assertNotNull(failed.task.exception);
	}

	@Test
	public void surfaceListAsFuture() {
		CombinedFuture f = new CombinedFuture(), g = new CombinedFuture();
		Completer c = new Completer();
		// describe returns a label that holds the surface list and links c to f: the value of f
		// reaches c.future, and cancelling c.future cancels the linked future.
		assertEquals("surfaceList[[s]]", new SendReportCallback(f, Runnable::run, new ArrayList(List.of("s"))).describe(c));
		f.complete(Arrays.asList("s", null));
		assertEquals(Arrays.asList("s", null), c.future.join());
		new SendReportCallback(g, Runnable::run, new ArrayList()).describe(c = new Completer());
		c.future.cancel(true);
		assertTrue(g.isCancelled());
	}
}
