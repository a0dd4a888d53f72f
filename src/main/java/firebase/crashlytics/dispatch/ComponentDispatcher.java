/*
 * Encodes, queries and serializes values, reports device and app details, and builds registered
 * components, with the int kind fixed at construction choosing the branch each multi-branch method
 * takes. apply turns a crash report into UTF-8 JSON bytes, reads the transport contexts that have
 * pending events out of SQLite, tests a cursor for rows, or serializes a protobuf event.
 * describeEnvironment turns a Context into a short string, createComponent hands a
 * ComponentContainer to a registrar factory, and transform returns an already completed task.
 * isViewFocused, attachSurface, get, reset and onFailure ignore kind and act the same for every
 * instance.
 */
package firebase.crashlytics.dispatch;

import B.DrawRequest;
import B.SurfaceListener;
import B.TransportContextBuilder;

import R1.TransportContextFactory;

import Y1.ViewCondition;

import Y2.SuccessContinuation;
import Y2.Task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.p_2;

import f4.ProtoEvent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

import u.ComponentContainer;

import w3.CrashReport;

// kind selects which of the implemented callbacks this instance stands for.
public final class ComponentDispatcher
		implements O1.Transformer, n3.ComponentFactory, SurfaceListener, O1.ScheduleCallback, ViewCondition, a5.Provider, d3.ContextExtractor, SuccessContinuation {
	public final int kind;

	public ComponentDispatcher(int kind) {
		this.kind = kind;
	}

	/**
	 * Kinds 0, 14 and 15 have their own branches, and every other kind serializes a protobuf
	 * event.
	 */
	@Override
	public Object apply(Object obj) {
		// Each branch casts obj to a different type, so a value of the wrong type for this
		// instance's kind fails with ClassCastException.
		switch (this.kind) {
			case 0: {
				CrashReport report = (CrashReport) obj;
				// Calling getClass on the static field throws NullPointerException if it is null,
				// and the result is not used.
				ReportTransportSender.REPORT_TRANSFORM.getClass();
				String json = x3.ReportJsonTransform.JSON_ENCODER.encode(report);
				return json.getBytes(Charset.forName("UTF-8"));
			}
			case 14: {
				// The join keeps only contexts with at least one event row, and distinct makes a
				// context with many events appear once; column 0 (_id) is selected but only
				// columns 1 to 3 are read below.
				Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
				try {
					ArrayList contexts = new ArrayList();
					while (cursor.moveToNext()) {
						TransportContextBuilder tb = TransportContextFactory.builder();
						tb.setBackendName(cursor.getString(1));
						tb.setPriority(b2.PriorityMapping.fromInt(cursor.getInt(2)));
						String extras = cursor.getString(3);
						// extras is stored as Base64 text, and a null column stays null rather
						// than becoming an empty array.
						tb.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
						contexts.add(tb.build());
					}
					return contexts;

				} finally {
					// The cursor is closed even when a row fails to build, for example when
					// Base64.decode throws IllegalArgumentException on bad text.
					cursor.close();
				}
			}
			case 15: {
				// Yields true for a cursor with one or more rows and false for an empty one.
				return ((Cursor) obj).getCount() > 0;
			}
			default: {
				p_2 message = (ProtoEvent) obj;
				message.getClass();
				try {
					// The int returned by i(null) sizes the byte array exactly, and the writer
					// below fills that array.
					int size = message.i(null);
					byte[] bytes = new byte[size];
					com.google.protobuf.f_2 output = new com.google.protobuf.f_2(size, bytes);
					message.j(output);
					// Only a remaining count of exactly zero returns the bytes; any other value
					// throws IllegalStateException rather than returning a partly filled array.
					int remaining = size - output.f;
					if (remaining == 0) {
						return bytes;
					}
					throw new IllegalStateException("Did not write as much data as expected.");
				} catch (IOException e) {
					throw new RuntimeException("Serializing " + ProtoEvent.class.getName() + " to a byte array threw an IOException (should never happen).", e);
				}
			}
		}
	}

	/**
	 * Kind 19 gives the target SDK, 20 the minimum SDK, 21 a device type and every other kind the
	 * installer package, each as a string that is empty when the value is unavailable.
	 */
	public String describeEnvironment(Context context) {
		switch (this.kind) {
			case 19: {
				ApplicationInfo applicationInfo = context.getApplicationInfo();
				return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
			}
			case 20: {
				ApplicationInfo applicationInfo = context.getApplicationInfo();
				// ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices
				// always get an empty string.
				return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
						? String.valueOf(applicationInfo.minSdkVersion) : "";
			}
			case 21: {
				int sdkInt = Build.VERSION.SDK_INT;
				// Features are tested in order tv, watch, auto, embedded, and the first match
				// wins; auto needs API 23 (M) and embedded API 26 (O), so an older device never
				// reports them.
				return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
						: context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
						: sdkInt >= Build.VERSION_CODES.M
						&& context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
						: sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
						? "embedded" : "";
			}
			default: {
				String installerPackageName = context.getPackageManager()
						.getInstallerPackageName(context.getPackageName());
				// A null installer name gives an empty string without calling
				// FirebaseCommonRegistrar.a.
				return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
			}
		}
	}

	@Override
	public boolean isViewFocused(View target) {
		return target.hasFocus();
	}

	/**
	 * The SurfaceTexture is created on texture 0, sized to the request's resolution and then
	 * detached from the GL context before being wrapped in a Surface and handed to the request
	 * along with the texture.
	 */
	@Override
	public void attachSurface(DrawRequest request) {
		SurfaceTexture surfaceTexture = new SurfaceTexture(0);
		Size size = request.resolution;
		surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
		surfaceTexture.detachFromGLContext();
		Surface surface = new Surface(surfaceTexture);
		request.provideSurface(surface, G.Helpers.directExecutor(), new I.Callback(surface, 0, surfaceTexture));
	}

	public void reset() {
	}

	/**
	 * Every call throws IllegalStateException.
	 */
	@Override
	public Object get() {
		throw new IllegalStateException();
	}

	@Override
	public Task transform(Object value) {
		switch (this.kind) {
			case 24: {
				i4.StartupResult startupResult = (i4.StartupResult) value;
				return G.Helpers.forResult(null);
			}
			default: {
				i4.UpdateResult updateResult = (i4.UpdateResult) value;
				return G.Helpers.forResult(null);
			}
		}
	}

	/**
	 * Each listed kind maps to one registrar factory, and any unlisted kind, such as 29, falls to
	 * FirebaseSessionsRegistrar.d.
	 */
	@Override
	public Object createComponent(ComponentContainer container) {
		switch (this.kind) {
			case 1:
				return TransportRegistrar.c(container);

			case 2:
				return TransportRegistrar.b(container);

			case 3:
				return TransportRegistrar.a(container);

			case 11:
				return FirebaseInstallationsRegistrar.a(container);

			case 13:
				return FirebasePerfRegistrar.a(container);

			case 23: {
				// setOf gathers every LibraryVersion component in the container into one set.
				Set versions = container.setOf(g4.LibraryVersion.class);
				g4.VersionRegistry registry = g4.VersionRegistry.instance;
				// The shared registry is created lazily; reading instance again inside the lock
				// keeps two racing threads from each creating and publishing their own registry.
				if (registry == null) {
					synchronized (g4.VersionRegistry.class) {
						registry = g4.VersionRegistry.instance;
						if (registry == null) {
							registry = new g4.VersionRegistry(0);
							g4.VersionRegistry.instance = registry;
						}
					}
				}
				return new g4.UserAgentPublisher(versions, registry);
			}
			case 26:
				return AbtRegistrar.a(container);

			case 27:
				return FirebaseSessionsRegistrar.f(container);

			case 28:
				return FirebaseSessionsRegistrar.e(container);

			default:
				return FirebaseSessionsRegistrar.d(container);
		}
	}

	/**
	 * Failures are accepted and nothing is done with them.
	 */
	@Override
	public void onFailure(Exception error) {
	}
}
