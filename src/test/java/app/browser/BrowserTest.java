/*
 * Checks several parts reached through app.browser classes under Robolectric. It covers the extras
 * CustomTabsIntentBuilder puts on a Custom Tabs intent with and without a TabSession, and a
 * one-string store over PreferencesHolder. It also covers BundleParcelable's length-prefixed
 * parcel layout, shared with ParcelWriter, and InactivityTask disconnecting a ServiceConnector.
 * Intent checks read extras by their literal keys, so renaming a key on the builder side breaks
 * them.
 */
package app.browser;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sessions.TabSession;
import tabs.TabIntent;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildIntentWithoutSession() {
        TabIntent tab = new CustomTabsIntentBuilder().buildIntent();
        Bundle extras = tab.intent.getExtras();
        // The session key must be present even with no session, mapped to a null binder.
        assertTrue(extras.containsKey("android.support.customtabs.extra.SESSION"));
        assertNull(extras.getBinder("android.support.customtabs.extra.SESSION"));
        assertTrue(extras.getBoolean("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS"));
        assertEquals(0, extras.getInt("androidx.browser.customtabs.extra.SHARE_STATE", -1));
        // With no caller headers, the header bundle still carries an Accept-Language value, here
        // en-US.
        assertEquals("en-US", extras.getBundle("com.android.browser.headers").getString("Accept-Language"));
        assertNotNull(tab.startAnimationBundle);
    }

    @Test
    public void buildIntentWithSessionKeepsCallersHeaders() {
        IBinder binder = new Binder();
        PendingIntent id = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(
                new TabSession(new ComponentName("org.browser", "Tabs"), () -> binder, id));
        Bundle headers = new Bundle();
        headers.putString("Accept-Language", "fr");
        headers.putString("X-Other", "1");
        ((Intent) builder.intent).putExtra("com.android.browser.headers", headers);
        Intent intent = builder.buildIntent().intent;
        // The session's component package becomes the intent's package, so the intent targets that
        // one app.
        assertEquals("org.browser", intent.getPackage());
        assertSame(binder, intent.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
        assertEquals(id, intent.getParcelableExtra("android.support.customtabs.extra.SESSION_ID"));
        Bundle sent = intent.getBundleExtra("com.android.browser.headers");
        // Headers put on the builder's intent before buildIntent survive: the caller's
        // Accept-Language of fr is kept over the default, and other headers pass through.
        assertEquals("fr", sent.getString("Accept-Language"));
        assertEquals("1", sent.getString("X-Other"));
        TabSession noId = new TabSession(new ComponentName("org.browser", "Tabs"), () -> binder, null);
        // With a null id the SESSION_ID extra must be left off entirely, not stored as null.
        assertFalse(new CustomTabsIntentBuilder(noId).buildIntent().intent.hasExtra("android.support.customtabs.extra.SESSION_ID"));
    }

    @Test
    public void keepOneStringInPreferences() {
        PreferencesHolder holder = new PreferencesHolder(context, "prefs");
        // An empty key is rejected when the builder is constructed.
        assertThrows(IllegalArgumentException.class, () -> new CustomTabsIntentBuilder(holder, ""));
        CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(holder, "app_id");
        assertNull(builder.getStoredString());
        builder.saveString("a");
        assertEquals("a", builder.getStoredString());
        // A new builder over the same holder and key reads the saved value, so the string lives in
        // the preferences, not in the builder.
        assertEquals("a", new CustomTabsIntentBuilder(holder, "app_id").getStoredString());
    }

    @Test
    public void writeBundleAsSafeParcelAndReadItBack() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new BundleParcelable(bundle).writeToParcel(parcel, 0);
        // Subtracting 8 leaves the body length after the outer header int and length int that
        // start the parcel.
        int length = parcel.dataPosition() - 8;
        // An unknown field 7 after the bundle is skipped.
        int field = writer.ParcelWriter.beginHeader(parcel, 7);
        parcel.writeInt(42);
        writer.ParcelWriter.finishHeader(parcel, field);
        parcel.setDataPosition(4);
        // The appended field adds 12 bytes (header, length and the int 42), so the outer length at
        // offset 4 is rewritten to cover it; otherwise the reader would stop before field 7.
        parcel.writeInt(length + 12);
        parcel.setDataPosition(0);
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        assertEquals(length + 12, parcel.readInt());
        // The first inner field has id 1 in the same 0xFFFF header form that ParcelWriter writes.
        assertEquals(0xFFFF0001, parcel.readInt());
        parcel.setDataPosition(0);
        BundleParcelable read = BundleParcelable.CREATOR.createFromParcel(parcel);
        assertEquals("v", read.extras.getString("k"));
        assertEquals(3, BundleParcelable.CREATOR.newArray(3).length);
    }

    @Test
    public void disconnectIdleService() {
        ServiceConnector service = new ServiceConnector(Thread.currentThread());
        service.connected = true;
        // With 0 as the last argument, a connected service on the current thread must end up
        // disconnected and log at VERBOSE.
        new InactivityTask(service, new TaskHost(), 0).execute();
        assertFalse(service.isConnected());
        // With 1 the task must log the queued-too-long warning; the log checks rely on these two
        // being the only entries for the tag.
        new InactivityTask(service, new TaskHost(), 1).execute();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ServiceConnector");
        assertEquals(2, logs.size());
        assertEquals(Log.VERBOSE, logs.get(0).type);
        assertEquals("Inactivity, disconnecting from the service", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("Tasks have been queued for a long time", logs.get(1).msg);
        ServiceConnector elsewhere = new ServiceConnector(new Thread());
        elsewhere.connected = true;
        // A ServiceConnector tied to another thread must make execute throw IllegalStateException
        // and stay connected, so the thread check comes before any disconnect.
        assertThrows(IllegalStateException.class, () -> new InactivityTask(elsewhere, new TaskHost(), 0).execute());
        assertTrue(elsewhere.isConnected());
    }
}
