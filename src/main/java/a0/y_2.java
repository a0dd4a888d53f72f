/*
 * b keeps only the latest error's code and message, overwriting earlier ones, and logs it under
 * the Encoder tag. The code stays at -1 until the first error arrives.
 */
package a0;

import android.util.Log;

import java.util.concurrent.Executor;

import V2.D_2;

// A video encoder: q gives its time base, h_2 runs its work, b takes its errors.
public final class y_2 {
    public final D_2 q = new D_2();
    public final Executor h_2;
    public int errorCode = -1;
    public String errorMessage;

    public y_2(Executor executor) {
        this.h_2 = executor;
    }

    public void b(int code, String message, Throwable cause) {
        errorCode = code;
        errorMessage = message;
        Log.e("Encoder", message, cause);
    }
}
