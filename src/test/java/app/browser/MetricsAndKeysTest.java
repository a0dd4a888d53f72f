/*
 * Checks metrics logging through CustomTabsIntentBuilder.create and its logMetrics task, and key
 * storage written in the background through UserData and a Workers executor. It also checks
 * KeyValueMap's limits. Results are read from Y2 tasks only after the shared single-thread
 * executor has drained.
 */
package app.browser;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.c4_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import Y2.Task;
import Y2.TaskCompletionSource;
import keys.KeyValueMap;
import userdata.UserData;
import workers.Workers;

@RunWith(RobolectricTestRunner.class)
public class MetricsAndKeysTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    Object await(Task task) throws Exception {
        // Two empty tasks are waited on in turn: the first runs after anything already queued, and
        // the second after anything those tasks queued while running.
        executor.submit(() -> { }).get();
        executor.submit(() -> { }).get();
        assertTrue(task.isComplete());
        return task.getResult();
    }

    @Test
    public void logMetricsRecord() throws Exception {
        CustomTabsIntentBuilder builder = CustomTabsIntentBuilder.create(context, executor, true);
        assertEquals(true, await(builder.logMetrics(5, 1234L, new IllegalStateException("x"), "E1", "bad")));
        ClearcutLogger logger = (ClearcutLogger) ((Task) builder.owner).getResult();
        // The builder's owner is a task resolving to the logger, whose logged list keeps entries
        // in order.
        Tj entry = logger.logged.get(0);
        c4_2 record = (c4_2) entry.Y;
        assertEquals(5, entry.Z);
        assertEquals(context.getPackageName(), record.packageName);
        assertEquals(1234L, record.timeMillis);
        assertEquals(CustomTabsIntentBuilder.eventCode, record.eventCode);
        assertEquals(IllegalStateException.class.getName(), record.exceptionClass);
        // The stack trace is kept as text, so it contains the exception's class name and message.
        assertTrue(record.stackTrace.contains("IllegalStateException: x"));
        assertEquals("E1", record.errorCode);
        assertEquals("bad", record.errorString);
        builder.logEvent(9L, 6);
        await(builder.logMetrics(7, 9L, null, null, null));
        // With logEvent(9L, 6) recorded first, logging at time 9L must use 6 rather than the 7
        // passed to logMetrics.
        assertEquals(6, logger.logged.get(1).Z);
        // A null throwable leaves stackTrace null rather than empty.
        assertNull(((c4_2) logger.logged.get(1).Y).stackTrace);
    }

    @Test
    public void logMetricsDisabledOrFailed() throws Exception {
        CustomTabsIntentBuilder disabled = CustomTabsIntentBuilder.create(context, executor, false);
        // With logging disabled, the task gives false and the logger task resolves to null.
        assertEquals(false, await(disabled.logMetrics(1, 2L, new Exception(), null, null)));
        assertNull(((Task) disabled.owner).getResult());
        TaskCompletionSource failed = new TaskCompletionSource();
        failed.setException(new Exception("no logger"));
        CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(context, executor, failed.task, true);
        // A logger task that failed must also give false rather than pass the exception on.
        assertEquals(false, await(builder.logMetrics(1, 2L, null, null, null)));
    }

    @Test
    public void setCustomKeyAndWriteInBackground() throws Exception {
        File folder = Files.createTempDirectory("keys").toFile();
        Workers workers = new Workers();
        CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(new UserData(folder, workers), false);
        assertTrue(builder.claimSession("user", "ann"));
        // Setting the same value for the same key a second time reports no change.
        assertFalse(builder.claimSession("user", "ann"));
        // Shutting down and awaiting the worker makes sure the queued write to the keys file has
        // finished before it is read.
        workers.worker.shutdown();
        assertTrue(workers.worker.awaitTermination(5, TimeUnit.SECONDS));
        String stored = new String(Files.readAllBytes(new File(folder, "keys").toPath()));
        assertEquals("ann", new JSONObject(stored).getString("user"));
    }

    @Test
    public void keyValueMapRules() {
        KeyValueMap map = new KeyValueMap(1);
        assertTrue(map.setEntry("a", "1"));
        assertFalse(map.setEntry("a", "1"));
        assertTrue(map.setEntry("a", "2"));
        // With 1 passed in, a first key is accepted, an unchanged value gives false, a changed one
        // gives true, and a second distinct key gives false, so 1 bounds the key count.
        assertFalse(map.setEntry("b", "1"));
        // A null key throws IllegalArgumentException rather than returning false.
        assertThrows(IllegalArgumentException.class, () -> map.setEntry(null, "1"));
    }
}
