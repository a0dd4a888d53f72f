/*
 * When run, takes the listener from the request's callback holder and casts the value to match the
 * kind. Any kind other than 0 takes the bitmap path, and a mismatched value throws
 * ClassCastException.
 */
package C;

import B.CapturedImage;

import K4.CaptureResultListener;

import android.graphics.Bitmap;

// Gives the request's listener what was taken: kind 0 the image, kind 1 the post-view bitmap.
public final class RequestRunnable implements Runnable {
	final TakePictureRequest request;
	final Object value;
	final int kind;

	public RequestRunnable(TakePictureRequest request, Object value, int kind) {
		this.request = request;
		this.value = value;
		this.kind = kind;
	}

	@Override
	public void run() {
		CaptureResultListener listener = (CaptureResultListener) request.callbackHolder.Y;
		if (kind == 0) {
			listener.onCaptureSuccess((CapturedImage) value);
		} else {
			listener.onPostviewBitmap((Bitmap) value);
		}
	}
}
