/*
 * Holds four untyped fields whose meaning depends on which constructor built the instance. Each
 * method casts those fields to the types that one constructor stored, so calling it on an instance
 * built another way fails at the first cast. The uses are: building a VIEW intent with a
 * custom-tab session; sending a billing-disconnected message; a key-value map with a single queued
 * writer; a cached preference string; a Spatializer check and listener; logging records chained
 * after a pending task; and building one item per support entry.
 */
package app.browser;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.AJ;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.CJ;
import com.google.android.gms.internal.ads.FJ;
import com.google.android.gms.internal.ads.Hx;
import com.google.android.gms.internal.ads.Pn;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.uJ;
import com.google.android.gms.internal.ads.vJ;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.zJ;
import com.google.android.gms.internal.ads.zm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import aidl.CallbackInterface;
import app.inapppurchase.BillingWrapper;
import app.inapppurchase.MessageCodec;
import app.inapppurchase.ReplyHandler;
import channels.MessageChannel;
import checks.Checks;
import compat.LocaleHelper;
import compat.OptionsFactory;
import compat.ShareIdentityHelper;
import keys.KeyValueMap;
import logging.ErrorReporter;
import logging.LogContinuation;
import messages.ApiResult;
import messages.InAppPurchaseApi;
import runnables.IndexedRunnable;
import sessions.TabSession;
import tabs.TabIntent;
import Y2.Task;
import Y2.TaskCompletionSource;
import userdata.UserData;

public final class CustomTabsIntentBuilder implements CJ {
    /**
     * Static, so shared by all instances; logMetrics reads it when each record is built, and
     * volatile makes a write from any thread visible to later records.
     */
    public static volatile int eventCode = 1;
    /**
     * Final, so each constructor sets it once; depending on the constructor it holds an Intent,
     * Context, preferences key, Spatializer, AtomicMarkableReference, FJ, ApiResult or other
     * object.
     */
    public final Object intent;
    public Object owner;
    /**
     * Meaning depends on the constructor: the instant-apps extra in buildIntent, the
     * already-loaded marker in getStoredString, the branch choice in logMetrics, and a value
     * passed to each item in f.
     */
    public boolean sessionReady;
    public Object state;

    /**
     * Starts a VIEW intent with no session; buildIntent later adds a session key with a null
     * binder.
     */
    public CustomTabsIntentBuilder() {
        this.intent = new Intent("android.intent.action.VIEW");
        this.state = new TaggedCallback(26);
        this.sessionReady = true;
    }

    /**
     * Queues either es or zm on the executor, each given the same completion source, and returns
     * an instance whose owner is that source's task, so every logMetrics continuation waits for
     * it.
     */
    public static CustomTabsIntentBuilder create(final Context context, final ExecutorService executorService, final boolean enabled) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Runnable startTask;
        if (enabled) {
            startTask = new es(context, 2, taskCompletionSource);
        } else {
            startTask = new zm(taskCompletionSource, 16);
        }
        executorService.execute(startTask);
        return new CustomTabsIntentBuilder(context, executorService, taskCompletionSource.task, enabled);
    }

    public final TabIntent buildIntent() {
        Intent sessionIntent = (Intent) intent;
        boolean hasSession = sessionIntent.hasExtra("android.support.customtabs.extra.SESSION");
        if (!hasSession) {
            Bundle sessionBundle = new Bundle();
            // Bundle keys count as present even when mapped to null, so a later build sees the key
            // and does not add it again.
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            sessionIntent.putExtras(sessionBundle);
        }
        // Written on every build, so it reflects sessionReady at build time.
        sessionIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", sessionReady);
        ((TaggedCallback) state).getClass();
        sessionIntent.putExtras(new Bundle());
        sessionIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N) {
            String acceptLanguage = LocaleHelper.getAcceptLanguage();
            if (!TextUtils.isEmpty(acceptLanguage)) {
                Bundle headers;
                if (sessionIntent.hasExtra("com.android.browser.headers")) {
                    headers = sessionIntent.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }
                // A header already present wins, so the locale value is only added when the key is
                // absent. For example, with an existing headers bundle holding Accept-Language,
                // nothing changes.
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", acceptLanguage);
                    // Storing the bundle here is what attaches a newly created headers bundle to
                    // the intent.
                    sessionIntent.putExtra("com.android.browser.headers", headers);
                }
            }
        }
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (this.owner == null) {
                // Created once and reused by later builds on the same instance.
                this.owner = OptionsFactory.create();
            }
            ShareIdentityHelper.setEnabled((ActivityOptions) this.owner, false);
        }
        ActivityOptions options = (ActivityOptions) this.owner;
        // Below API 34 the intent constructors leave owner null, so the returned options bundle is
        // null.
        Bundle bundle = options != null ? options.toBundle() : null;
        return new TabIntent(sessionIntent, bundle);
    }

    public final void notifyBillingDisconnected() {
        // Requires the BillingWrapper constructor: owner is the wrapper, state the Long handle.
        InAppPurchaseApi api = ((BillingWrapper) this.owner).callbackApi;
        TaggedCallback callback = new TaggedCallback(3);

        api.getClass();
        String methodName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onBillingServiceDisconnected";
        MessageChannel channel = new MessageChannel(api.messenger, methodName, MessageCodec.INSTANCE, null, 3);
        // The handle is the single argument of the message; the reply goes to a ReplyHandler
        // wrapping a new TaggedCallback.
        List list = Collections.singletonList((Long) state);
        channel.send(new ArrayList<>(list), new ReplyHandler(callback, 0));
    }

    /**
     * Requires the UserData constructor. It returns false and changes nothing if setEntry rejects
     * the pair. Otherwise it marks the map as changed and makes sure a serializer is queued.
     */
    public final boolean claimSession(final String key, final String token) {
        synchronized (this) {
            final KeyValueMap current;
            if (!((KeyValueMap) ((AtomicMarkableReference) intent).getReference()).setEntry(key, token)) {
                return false;
            }
            current = (KeyValueMap) ((AtomicMarkableReference) intent).getReference();
            ((AtomicMarkableReference) intent).set(current, true);
        }
        final IndexedRunnable serializer = new IndexedRunnable(this, 9);
        AtomicReference<IndexedRunnable> atomicReference = (AtomicReference) state;
        // Schedule only one pending write; stop if another one is already queued.
        while (!atomicReference.compareAndSet(null, serializer)) {
            // The swap fails while a serializer sits in the slot; if the slot was emptied between
            // the swap and this read, the loop tries the swap again.
            if (atomicReference.get() != null) {
                return true;
            }
        }
        final UserData userData = (UserData) this.owner;
        // Only the thread that won the swap submits, so no more than one serializer is queued
        // while the slot stays filled.
        userData.workers.worker.submit(serializer);
        return true;
    }

    /**
     * The first call reads the preference named by intent and caches it in state; sessionReady
     * marks the cache as loaded. A missing key gives null, and that null stays cached.
     */
    public final String getStoredString() {
        if (!sessionReady) {
            sessionReady = true;
            state = ((PreferencesHolder) owner).getPreferences().getString((String) intent, null);
        }
        return (String) state;
    }

    @Override // com.google.android.gms.internal.ads.CJ
    public final Hx f(int i, lb group, int[] supports) {
        FJ listener = (FJ) intent;
        uJ wrapper = new uJ(listener);
        int offset = ((int[]) owner)[i];
        vv.p("initialCapacity", 4);
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        while (index < group.a) {
            int element = supports[index];
            vJ item = new vJ(i, group, index, (zJ) state, element, sessionReady, wrapper);
            int capacity = items.length;
            int next = count + 1;
            // When kx.f returns more than the current length, the array is copied to that length
            // before the store.
            int newLength = kx.f(capacity, next);
            if (newLength > capacity) {
                items = Arrays.copyOf(items, newLength);
            }
            items[count] = item;
            index++;
            count = next;
        }
        return rx.u(count, items);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     * Setting state afterwards keeps getStoredString's cache in step with the stored value.
     */
    public final void saveString(final String value) {
        SharedPreferences.Editor editor = ((PreferencesHolder) this.owner).getPreferences().edit();
        String key = (String) this.intent;
        editor.putString(key, value);
        editor.apply();
        this.state = value;
    }

    public final void registerStateListener(final FJ fj, final Looper looper) {
        // Registers only once: the Spatializer constructor leaves owner and state null, and the
        // first call fills both, so later calls do nothing.
        if (this.owner == null && this.state == null) {
            this.owner = new AJ(fj);
            Handler handler = new Handler(looper);
            final s3_2 executor = new s3_2(handler, 2);
            this.state = handler;
            final Spatializer spatial = (Spatializer) this.intent;
            AJ listener = (AJ) this.owner;
            // Callbacks run through s3_2, which wraps a Handler on the given looper.
            spatial.addOnSpatializerStateChangedListener(executor, listener);
        }
    }

    /**
     * Logs an exception with no error code or error string.
     */
    public final void logError(int i, long timeMillis, Exception exc) {
        logMetrics(i, timeMillis, exc, null, null);
    }

    /**
     * Logs an event with no exception, error code or error string.
     */
    public final void logEvent(long timeMillis, int i) {
        logMetrics(i, timeMillis, null, null, null);
    }

    public final boolean isSpatializable(final com.google.android.gms.internal.ads.n_2 format, final Pn attributes) {
        boolean isJoc = Objects.equals(format.m, "audio/eac3-joc");
        int channelCount = format.B_3;
        // A JOC stream reporting 16 channels is checked as 12. An IAMF stream with an unknown
        // count (-1) is checked as 6.
        if (isJoc && channelCount == 16) {
            channelCount = 12;
        } else if (Objects.equals(format.m, "audio/iamf") && channelCount == -1) {
            channelCount = 6;
        }

        int channelIndex = vp.m(channelCount);
        // vp.m returning 0 means no channel mask fits the count, so the format is reported as not
        // spatializable.
        if (channelIndex == 0) {
            return false;
        }
        // The sample rate is set only when the format gives one, not -1.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(channelIndex);
        int sampleRate = format.C;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        // Only the encoding, the channel mask and the sample rate, when one is set, decide the
        // result, together with the audio attributes.
        return ((Spatializer) this.intent).canBeSpatialized((AudioAttributes) attributes.a().Y, builder.build());
    }

    public final Task logMetrics(final int i, final long timeMillis, final Exception ex, final String errorCode, final String errorString) {
        // Requires the constructor that stores a Task in owner and an Executor in state, as create
        // does. When sessionReady is false no record is built and the task is continued with sj
        // instead.
        if (!sessionReady) {
            Task pendingTask = (Task) owner;
            Executor executor = (Executor) state;
            return pendingTask.continueWith(executor, new sj(29, (byte) 0));
        }
        else {
            Context context = (Context) intent;
            bE builder = c4_2.y();

            // builder.e() is called before each field write; a new field should follow the same
            // pattern.
            builder.e();
            c4_2.z(builder.Y, context.getPackageName());
            builder.e();
            c4_2.D(builder.Y, timeMillis);
            builder.e();
            // Reads the current eventCode, so records made after a change carry the new value.
            c4_2.F(builder.Y, eventCode);

            if (ex != null) {
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                // The full stack trace is captured as text, and the exception class name is stored
                // beside it.
                ex.printStackTrace(printWriter);
                String stackTrace = stringWriter.toString();
                builder.e();
                c4_2.E(builder.Y, stackTrace);
                String className = ex.getClass().getName();
                builder.e();
                c4_2.C(builder.Y, className);
            }
            if (errorString != null) {
                builder.e();
                c4_2.A(builder.Y, errorString);
            }
            if (errorCode != null) {
                builder.e();
                c4_2.B(builder.Y, errorCode);
            }

            Task pendingTask = (Task) owner;
            Executor executor = (Executor) state;
            LogContinuation continuation = new LogContinuation(builder, i);
            // The continuation runs on the executor only after the pending task finishes; the
            // returned Task completes with its result.
            return pendingTask.continueWith(executor, continuation);
        }
    }

    /**
     * appId is checked before it becomes the preferences key for getStoredString and saveString.
     * sessionReady stays false, so the first getStoredString call reads from preferences.
     */
    public CustomTabsIntentBuilder(PreferencesHolder preferences, String appId) {
        this.owner = preferences;
        Checks.checkNotEmpty(appId);
        this.intent = appId;
    }

    public CustomTabsIntentBuilder(Context context, String prefsName, ErrorReporter errors, boolean enabled) {
        this.state = context;
        this.intent = prefsName;
        this.owner = errors;
        this.sessionReady = enabled;
    }

    /**
     * The layout that logMetrics casts to; create builds instances this way.
     */
    public CustomTabsIntentBuilder(Context context, ExecutorService executor, Task modelManager, boolean enabled) {
        this.intent = context;
        this.state = executor;
        this.owner = modelManager;
        this.sessionReady = enabled;
    }

    public CustomTabsIntentBuilder(C3_2 audioListener) {
        this.sessionReady = false;
        this.intent = null;
        this.state = null;
        this.owner = audioListener;
    }

    public CustomTabsIntentBuilder(Object obj, p3_2 audioListener) {
        this.sessionReady = false;
        this.intent = obj;
        this.state = audioListener;
        this.owner = null;
    }

    public CustomTabsIntentBuilder(Spatializer spatializer) {
        this.intent = spatializer;
        // getImmersiveAudioLevel returns 0 when immersive audio is not supported, so sessionReady
        // is true only when some level is available.
        this.sessionReady = spatializer.getImmersiveAudioLevel() != 0;
    }

    /**
     * The layout that f casts to: the FJ is wrapped for every item, and the zJ and flag are passed
     * to each one.
     */
    public CustomTabsIntentBuilder(FJ selector, zJ options, boolean flag, int[] supports) {
        this.intent = selector;
        this.state = options;
        this.sessionReady = flag;
        this.owner = supports;
    }

    public CustomTabsIntentBuilder(TabSession session) {
        this.intent = new Intent("android.intent.action.VIEW");
        this.state = new TaggedCallback(26);
        this.sessionReady = true;
        // A null session leaves a plain VIEW intent, as the no-argument constructor does.
        if (session != null) {
            Intent intent = (Intent) this.intent;
            intent.setPackage(((ComponentName) session.componentName).getPackageName());
            IBinder asBinder = ((CallbackInterface) session.callback).asBinder();
            Bundle bundle = new Bundle();
            // The callback binder goes under the session key, so buildIntent sees it and does not
            // add a null binder.
            bundle.putBinder("android.support.customtabs.extra.SESSION", asBinder);
            PendingIntent pendingIntent = (PendingIntent) session.sessionId;
            if (pendingIntent != null) {
                // The session id is added only when present; the binder is always set.
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
            }
            intent.putExtras(bundle);
        }
    }

    /**
     * The layout for notifyBillingDisconnected; the handle becomes the message argument.
     */
    public CustomTabsIntentBuilder(BillingWrapper wrapper, ApiResult result, Long handle) {
        this.owner = wrapper;
        this.intent = result;
        this.state = handle;
        this.sessionReady = false;
    }

    public CustomTabsIntentBuilder(UserData userData, boolean isInternal) {
        this.owner = userData;
        this.state = new AtomicReference(null);
        this.sessionReady = isInternal;
        // KeyValueMap gets 8192 when isInternal and 1024 otherwise; the mark starts false and the
        // serializer slot starts empty.
        this.intent = new AtomicMarkableReference(new KeyValueMap(isInternal ? 8192 : 1024), false);
    }
}
