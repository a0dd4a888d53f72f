/*
 * Runs one of many deferred actions, picked by taskType, on whichever thread or executor the
 * instance is posted to. target and argument are cast to the types each case needs, so a mismatch
 * throws ClassCastException. The cases cover a forced crash report upload that releases a latch,
 * camera event delivery, image capture results, observable values, surface termination and GL
 * surface setup, Firebase app deletion, plugin task completion and executor hand-off. Capture
 * cases 6 and 8 post a new TaskRunnable of type 10 or 11 to the request's executor, so the
 * listener is called there rather than on the current thread. Any Throwable, checked or not,
 * leaves run unchanged through rethrow.
 */
package firebase.crashlytics.dispatch;

import A.IndexedConsumer;

import B.CameraEvent;
import B.CameraStateEvent;
import B.CaptureFailure;
import B.CapturedImage;
import B.DrawRequest;
import B.OutputEvent;
import B.Releasable;
import B.SurfaceListener;

import C.CaptureCallbackHolder;
import C.RequestQueue;
import C.RequestRunnable;
import C.RequestTracker;
import C.TakePictureRequest;

import D.ConstantObservable;
import D.DeferrableSurface;
import D.EventConsumer;
import D.ObservedValue;
import D.ObserverWrapper;
import D.ValueObserver;

import F.LogUtil;

import G.GlExecutor;
import G.Helpers;

import G4.ListCallback;

import I4.EmptyResult;

import K4.CaptureResultListener;

import L3.SavedOutput;

import N.GlRenderer;
import N.PendingSnapshot;
import N.SurfaceOutput;
import N.SurfaceProcessor;
import N.SurfaceReleaseCallback;

import O.DualRenderer;
import O.DualSurfaceProcessor;
import O.TextureReleaseCallback;

import O1.Priority;

import O4.PluginState;

import P.GlChecks;

import P4.PluginHandler;

import R1.TransportContextFactory;
import R1.TransportLogger;
import R1.TransportRegistry;

import T.RecordEvent;
import T.Recorder;

import Y2.TaskCompletionSource;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.C_2;

import com.google.android.gms.internal.ads.Tj;

import e0.Completer;

import g3.CoreApp;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import w0.Consumer;

import w3.ThreadChecks;

public final class TaskRunnable implements Runnable {
	public final int taskType;
	public final Object target;
	public final Object argument;

	/**
	 * The parameter order (target, type, argument) differs from the field order.
	 */
	public TaskRunnable(Object target, int taskType, Object argument) {
		this.taskType = taskType;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		try {
			// Types 0 to 28 have their own cases, and any other value is treated as a Recorder
			// event.
			switch (this.taskType) {
				case 0: {
					ReportSender sender = (ReportSender) this.target;
					sender.getClass();
					// Exceptions from the upload are swallowed, so the latch below is always
					// counted down and the thread waiting in SendReportCallback is released even
					// when the upload fails.
					try {
						TransportLogger transport = sender.transport;
						// The declared type already matches, so only a null transport takes the
						// branch that logs a warning.
						if (transport instanceof TransportLogger) {
							TransportContextFactory prioritized = transport.transportContext.withPriority(Priority.HIGHEST);
							// The upload runs on the transport's context with its priority raised
							// to HIGHEST.
							TransportRegistry.getInstance().uploader.upload(prioritized, 1);
						} else {
							String tag = LogUtil.tagFor("ForcedSender");
							if (Log.isLoggable(tag, Log.WARN)) {
								Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
							}
						}
					} catch (Exception e) {
						// the forced upload is best effort
					}
					((CountDownLatch) this.argument).countDown();
					return;
				}
				case 1: {
					CameraEvent event = (CameraEvent) this.target;
					// getClass throws NullPointerException for a null event before it is
					// delivered.
					event.getClass();
					((EventConsumer) this.argument).deliver(event);
					return;
				}
				case 2: {
					((Releasable) this.target).release();
					// target must be non-null, but the second Releasable may be null and is then
					// skipped.
					Releasable second = (Releasable) this.argument;
					if (second != null) {
						second.release();
					}
					return;
				}
				case 3: {
					CameraStateEvent event = (CameraStateEvent) this.target;
					event.getClass();
					((EventConsumer) this.argument).deliver(event);
					return;
				}
				case 4:
					((SurfaceListener) this.target).attachSurface((DrawRequest) this.argument);
					return;
				case 5: {
					RequestTracker tracker = ((CaptureCallbackHolder) this.target).tracker;
					tracker.getClass();
					// Cases 5 to 8 run the main-thread check before touching tracker state.
					ThreadChecks.checkMainThread();
					boolean aborted = tracker.aborted;
					AutoCloseable image = (CapturedImage) this.argument;
					// An aborted capture closes the image instead of delivering it; a checked
					// exception from close propagates through rethrow.
					if (aborted) {
						image.close();
					} else {
						// Delivery goes ahead only when the capture completion future is already
						// done; the tracker is marked as captured before the image is handed to
						// the request's executor.
						Helpers.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureCompletion.future.isDone());
						tracker.markCaptured();
						TakePictureRequest request = tracker.request;
						request.getClass();
						// Mode 0 carries a captured image, and case 7 uses mode 1 for a Bitmap.
						RequestRunnable runnable = new RequestRunnable(request, image, 0);
						request.executor.execute(runnable);
					}
					return;
				}
				case 6: {
					RequestTracker tracker = ((CaptureCallbackHolder) this.target).tracker;
					tracker.getClass();
					ThreadChecks.checkMainThread();
					if (!tracker.aborted) {
						Helpers.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureCompletion.future.isDone());
						tracker.markCaptured();
						TakePictureRequest request = tracker.request;
						request.getClass();
						SavedOutput savedOutput = (SavedOutput) this.argument;
						// Type 10 runs on the request's executor and passes the saved file's path
						// to the listener.
						TaskRunnable taskRunnable = new TaskRunnable(request, 10, savedOutput);
						request.executor.execute(taskRunnable);
					}
					return;
				}
				case 7: {
					RequestTracker tracker = ((CaptureCallbackHolder) this.target).tracker;
					tracker.getClass();
					ThreadChecks.checkMainThread();
					// Unlike cases 5, 6 and 8, this one neither checks the completion future nor
					// marks the tracker as captured.
					if (!tracker.aborted) {
						TakePictureRequest request = tracker.request;
						request.getClass();
						Bitmap bitmap = (Bitmap) this.argument;
						RequestRunnable runnable = new RequestRunnable(request, bitmap, 1);
						request.executor.execute(runnable);
					}
					return;
				}
				case 8: {
					RequestTracker tracker = ((CaptureCallbackHolder) this.target).tracker;
					tracker.getClass();
					ThreadChecks.checkMainThread();
					if (!tracker.aborted) {
						Helpers.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureCompletion.future.isDone());
						tracker.markCaptured();
						ThreadChecks.checkMainThread();
						TakePictureRequest request = tracker.request;
						request.getClass();
						CaptureFailure failure = (CaptureFailure) this.argument;
						// Type 11 runs on the request's executor and passes the failure to the
						// listener's onCaptureError.
						TaskRunnable taskRunnable = new TaskRunnable(request, 11, failure);
						request.executor.execute(taskRunnable);
					}
					return;
				}
				case 9:
					((RequestQueue) this.target).pendingTrackers.remove((RequestTracker) this.argument);
					return;
				case 10: {
					Tj holder = ((TakePictureRequest) this.target).callbackHolder;
					// A null holder or a null SavedOutput throws NullPointerException before any
					// callback.
					Objects.requireNonNull(holder);
					Objects.requireNonNull((SavedOutput) this.argument);
					// The path comes from the File held in the holder's Z field, not from the
					// SavedOutput.
					String absolutePath = ((File) holder.Z).getAbsolutePath();
					((CaptureResultListener) holder.Y).onFileSaved(absolutePath);
					return;
				}
				case 11: {
					Tj holder = ((TakePictureRequest) this.target).callbackHolder;
					// A null holder throws IllegalStateException instead of reporting the error.
					if (holder == null) {
						throw new IllegalStateException("One and only one callback is allowed.");
					}
					((CaptureResultListener) holder.Y).onCaptureError((CaptureFailure) this.argument);
					return;
				}
				case 12: {
					ValueObserver observer = (ValueObserver) this.argument;
					ConstantObservable observable = (ConstantObservable) this.target;
					observable.getClass();
					Exception error;
					try {
						// keeps the checked exceptions below declared for the catch clauses
						if (false) {
							throw (ExecutionException) null;
						}
						if (false) {
							throw (InterruptedException) null;
						}
						// The current value goes to onNewData; an ExecutionException or
						// InterruptedException is sent to onError instead.
						observer.onNewData(observable.state.value);
						return;
					} catch (ExecutionException e) {
						error = e;
					} catch (InterruptedException e) {
						error = e;
					}
					observer.onError(error);
					return;
				}
				case 13: {
					DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
					String stackTrace = (String) this.argument;
					deferrableSurface.getClass();
					try {
						// Blocks until the termination future completes, then lowers the shared
						// used count and logs it with the total.
						deferrableSurface.terminationFuture.get();
						deferrableSurface.logCounts(DeferrableSurface.USED_COUNT.decrementAndGet(), DeferrableSurface.TOTAL_COUNT.get(), "Surface terminated");
						return;
					} catch (Exception e) {
						LogUtil.error("DeferrableSurface",
								"Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
						// closed and useCount are read under the surface's lock so the message
						// shows one consistent state, and the cause is wrapped in
						// IllegalArgumentException.
						synchronized (deferrableSurface.lock) {
							String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
									deferrableSurface, deferrableSurface.closed, deferrableSurface.useCount);
							throw new IllegalArgumentException(message, e);
						}
					}
				}
				case 14:
					((C_2) ((Tj) this.target).Y).i((ObserverWrapper) this.argument);
					return;
				case 15: {
					// A null value means nothing has been set yet, and the completer then fails
					// instead of completing.
					ObservedValue value = (ObservedValue) ((C_2) ((Tj) this.target).Y).d();
					Completer completer = (Completer) this.argument;
					if (value == null) {
						completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
					} else {
						completer.set(value.value);
					}
					return;
				}
				case 16: {
					ObserverWrapper wrapper = (ObserverWrapper) this.target;
					// An inactive wrapper drops the value without calling the observer.
					if (wrapper.active.get()) {
						ObservedValue value = (ObservedValue) this.argument;
						value.getClass();
						wrapper.observer.onNewData(value.value);
					}
					return;
				}
				case 17: {
					String appName = (String) this.target;
					TaskCompletionSource completion = (TaskCompletionSource) this.argument;
					try {
						// Any exception from getInstance fails the task, while an
						// IllegalStateException from delete still lets the task complete.
						CoreApp app = CoreApp.getInstance(appName);
						try {
							app.delete();
						} catch (IllegalStateException e) {
							// the app may already be deleted
						}
						completion.setResult(null);
					} catch (Exception e) {
						completion.setException(e);
					}
					return;
				}
				case 18:
					FlutterFirebasePluginRegistry.b((CoreApp) this.target, (TaskCompletionSource) this.argument);
					return;
				case 19:
					((SurfaceProcessor) this.target).pendingSnapshots.add((PendingSnapshot) this.argument);
					return;
				case 20: {
					SurfaceProcessor processor = (SurfaceProcessor) this.target;
					GlExecutor glExecutor = processor.glExecutor;
					SurfaceOutput output = (SurfaceOutput) this.argument;
					// The output's Surface is registered with the renderer and stored under its
					// output in outputSurfaces.
					Surface surface = output.getSurface(glExecutor, new I.Callback(processor, 2, output));
					processor.renderer.registerOutputSurface(surface);
					processor.outputSurfaces.put(output, surface);
					return;
				}
				case 21: {
					SurfaceProcessor processor = (SurfaceProcessor) this.target;
					processor.inputSurfaceCount++;
					GlRenderer renderer = processor.renderer;
					// The renderer must be initialized and the call must be on its GL thread
					// before a texture is created.
					GlChecks.checkInitialized(renderer.initialized, true);
					GlChecks.checkGlThread(renderer.glThread);
					SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.textureName);
					DrawRequest request = (DrawRequest) this.argument;
					surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
					Surface surface = new Surface(surfaceTexture);
					IndexedConsumer transformationListener = new IndexedConsumer(processor, 6, request);
					GlExecutor glExecutor = processor.glExecutor;
					request.setTransformationInfoListener(glExecutor, transformationListener);
					// The texture and Surface go to the release callback along with the request.
					request.provideSurface(surface, glExecutor, new SurfaceReleaseCallback(processor, request, surfaceTexture, surface));
					// Frame-available callbacks are delivered on the processor's GL handler.
					surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
					return;
				}
				case 22: {
					SurfaceOutput output = (SurfaceOutput) this.target;
					output.getClass();
					((Consumer) ((AtomicReference) this.argument).get()).accept(new OutputEvent(output));
					return;
				}
				case 23: {
					DualSurfaceProcessor processor = (DualSurfaceProcessor) this.target;
					processor.inputSurfaceCount++;
					DrawRequest request = (DrawRequest) this.argument;
					DualRenderer renderer = processor.renderer;
					GlChecks.checkInitialized(renderer.initialized, true);
					GlChecks.checkGlThread(renderer.glThread);
					// The request's primary flag chooses the texture; only the secondary texture
					// gets a frame-available listener, so new secondary frames are what reach the
					// processor.
					int textureName = request.primary ? renderer.primaryTextureName : renderer.secondaryTextureName;
					SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
					Size resolution = request.resolution;
					surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
					Surface surface = new Surface(surfaceTexture);
					TextureReleaseCallback releaseCallback = new TextureReleaseCallback(processor, surfaceTexture, surface);
					request.provideSurface(surface, processor.glExecutor, releaseCallback);
					if (request.primary) {
						processor.primaryTexture = surfaceTexture;
					} else {
						processor.secondaryTexture = surfaceTexture;
						surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
					}
					return;
				}
				case 24: {
					DualSurfaceProcessor processor = (DualSurfaceProcessor) this.target;
					GlExecutor glExecutor = processor.glExecutor;
					SurfaceOutput output = (SurfaceOutput) this.argument;
					Surface surface = output.getSurface(glExecutor, new I.Callback(processor, 3, output));
					processor.renderer.registerOutputSurface(surface);
					processor.outputSurfaces.put(output, surface);
					return;
				}
				case 25: {
					TaskCompletionSource completion = (TaskCompletionSource) this.argument;
					PluginState state = (PluginState) this.target;
					state.getClass();
					try {
						// An exception from clear fails the task rather than escaping run.
						state.clear();
						completion.setResult(null);
					} catch (Exception e) {
						completion.setException(e);
					}
					return;
				}
				case 26:
					((ListCallback) this.target).onResult((ArrayList) this.argument);
					return;
				case 27: {
					TaskCompletionSource completion = (TaskCompletionSource) this.argument;
					((PluginHandler) this.target).getClass();
					try {
						// Completes with EmptyResult(0).
						completion.setResult(new EmptyResult(0));
					} catch (Exception e) {
						completion.setException(e);
					}
					return;
				}
				// Submits the argument Runnable to the target Executor.
				case 28:
					((Executor) this.target).execute((Runnable) this.argument);
					return;
				default:
					((Recorder) this.target).eventListener.accept((RecordEvent) this.argument);
					return;
			}
		} catch (Throwable thrown) {
			// rethrow never returns; its RuntimeException return type only lets this statement be
			// written as a throw.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions (such as from AutoCloseable.close) without wrapping them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable is thrown as it is, checked
		// or not, without wrapping.
		throw (T) thrown;
	}
}
