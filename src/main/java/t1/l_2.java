/*
 * A copy-on-write list, so each iteration works on a snapshot while others register or remove.
 */
package t1;

import java.util.concurrent.CopyOnWriteArrayList;

// The registered window layout listeners.
public final class l_2 {
    public final CopyOnWriteArrayList<k_2> b = new CopyOnWriteArrayList<>();
}
