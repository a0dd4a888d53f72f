/*
 * Holds an executor and a callback holder, both fixed at construction. RequestRunnable reads its
 * listener from that holder.
 */
package C;

import com.google.android.gms.internal.ads.Tj;

import java.util.concurrent.Executor;

public final class TakePictureRequest {
	public final Executor executor;
	// Y is the K4.CaptureResultListener, Z the File the picture is saved to.
	public final Tj callbackHolder;

	public TakePictureRequest(Executor executor, Tj callbackHolder) {
		this.executor = executor;
		this.callbackHolder = callbackHolder;
	}
}
