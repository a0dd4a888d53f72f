/*
 * Given the task, a failure returns false and logs nothing; a success passes builder's Y and the
 * event code to the ClearcutLogger from the task's result.
 */
package logging;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.internal.ads.bE;

import Y2.Task;
import Y2.b_2;

// Hands the record to the logger that the create task gave; true once it is logged.
public final class LogContinuation implements b_2 {
    public final bE builder;
    public final int eventCode;

    public LogContinuation(bE builder, int eventCode) {
        this.builder = builder;
        this.eventCode = eventCode;
    }

    @Override
    public Object f(Task task) {
        if (!task.isSuccessful()) {
            return false;
        }
        ((ClearcutLogger) task.getResult()).log(builder.Y, eventCode);
        return true;
    }
}
