/*
 * When run, passes the info it was built with to the listener's consumer c on whatever thread runs
 * it; the listener's d is left unchanged.
 */
package p0;

import q1.j_2;
import t1.k_2;

// Hands the window layout info to the listener's callback.
public final class m_2 implements Runnable {
    public final k_2 listener;
    public final int kind;
    public final j_2 info;

    public m_2(k_2 listener, int kind, j_2 info) {
        this.listener = listener;
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void run() {
        listener.c.accept(info);
    }
}
