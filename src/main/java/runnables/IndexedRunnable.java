/*
 * Runs one of two jobs picked by kind: 7 cancels the target future, and any other kind writes a
 * CustomTabsIntentBuilder's pending custom keys to UserData. The mark on the builder's reference
 * flags unsaved keys; the copy and the unmarking happen together under the builder's lock, and the
 * file is written only after the lock is released.
 */
package runnables;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.browser.CustomTabsIntentBuilder;
import keys.KeyValueMap;
import userdata.UserData;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // The completer was cancelled, so the combined future is too.
                ((Future) target).cancel(true);
                return;
            default: {
                CustomTabsIntentBuilder builder = (CustomTabsIntentBuilder) target;
                // Freeing the slot first lets a change made during the write queue another one.
                ((AtomicReference) builder.state).set(null);
                AtomicMarkableReference reference = (AtomicMarkableReference) builder.intent;
                Map<String, String> keys = null;
                synchronized (builder) {
                    if (reference.isMarked()) {
                        keys = ((KeyValueMap) reference.getReference()).getKeys();
                        reference.set(reference.getReference(), false);
                    }
                }
                // An unmarked reference yields no snapshot, so no file is written.
                if (keys != null) {
                    ((UserData) builder.owner).writeKeys(keys, builder.sessionReady);
                }
            }
        }
    }
}
