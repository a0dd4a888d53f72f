/*
 * Declares how a capture reports an image, a post-view bitmap, a saved file path or a failure.
 */
package K4;

import B.CaptureFailure;
import B.CapturedImage;

import android.graphics.Bitmap;

public interface CaptureResultListener {
	void onCaptureSuccess(CapturedImage image);

	void onPostviewBitmap(Bitmap bitmap);

	void onFileSaved(String path);

	void onCaptureError(CaptureFailure failure);
}
