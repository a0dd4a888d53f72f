/*
 * A new buffer starts with time 0, no end-of-stream mark and an unfinished future; callers set the
 * time and the mark.
 */
package a0;

import java.util.concurrent.atomic.AtomicBoolean;

import f3.CombinedFuture;

// An encoder input buffer: g its time, h end of stream, f set once submitted or cancelled, d done then.
public final class z {
    public final CombinedFuture d = new CombinedFuture();
    public final AtomicBoolean f = new AtomicBoolean();
    public long g;
    public boolean h;

    public boolean b() {
        // getAndSet lets only the first call through, so d completes once with null and every
        // later call returns false.
        if (f.getAndSet(true)) {
            return false;
        }
        d.complete(null);
        return true;
    }
}
