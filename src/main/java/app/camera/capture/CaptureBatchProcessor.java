/*
 * One class serves four interfaces, and what first and second hold depends on the entry point that
 * runs. apply treats them as a session and a list of request items, attach as a coroutine context
 * and a suspend block, execute as a scope holder and a capture source, and invoke as two ranges.
 * apply turns each request item into a built request, which may be fed from the ZSL buffer, and
 * submits the whole batch to the session controller. It then returns a combined future of the
 * per-request results. Each constructor must be paired with its matching entry point, because
 * every field is cast when it is used.
 */
package app.camera.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.camera.adapters.FutureAdapters;
import app.camera.concurrent.CaptureProducer;
import app.camera.concurrent.ProcessorCallback;
import app.camera.core.CaptureCallbacks;
import app.camera.core.CaptureRange;
import app.camera.futures.CaptureBatchFactory;
import app.camera.futures.ResultFunction;
import app.camera.image.ZslImageHolder;
import app.camera.image.ZslResult;
import app.camera.impl.CaptureImageHolder;
import app.camera.impl.CaptureRequestBuilder;
import app.camera.impl.CaptureRequestItem;
import app.camera.impl.CaptureRequestParams;
import app.camera.impl.ListUtils;
import app.camera.internal.ZslResultWrapper;
import app.camera.jobs.UploadTask;
import app.camera.log.CaptureLog;
import app.camera.params.CaptureRequestKeys;
import app.camera.request.ResultWrapper;
import app.camera.scheduling.ScopeHolder;
import app.camera.session.CaptureSession;
import app.camera.session.ZslControl;
import app.camera.source.CaptureSource;
import app.camera.tasks.CaptureFunction;
import app.camera.util.CaptureAction;
import app.camera.work.CaptureDefaults;
import app.camera.work.CaptureLoop;
import app.concurrent.CaptureResultWrapper;
import app.coroutines.CaptureScopes;
import app.coroutines.scope.LaunchScope;
import app.input.CaptureSetting;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class CaptureBatchProcessor
		implements ResultFunction, CaptureFunction, ProcessorCallback, CaptureAction {
	// callback kind
	public final int kind;

	// callback objects
	public final Object first;
	public final Object second;

	// request kind served from the ZSL buffer
	private static final int ZSL = 5;

	public CaptureBatchProcessor(int kind, CaptureRange first, CaptureRange second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	public CaptureBatchProcessor(int kind, Object first, Object second) {
		this.first = first;
		this.second = second;
		this.kind = kind;
	}

	public CaptureBatchProcessor(CoroutineContext context, int kind, Function2 block) {
		first = context;
		this.kind = kind;
		second = (SuspendLambda) block;
	}

	@Override
	public CaptureResultWrapper apply(Object value) {
		TotalCaptureResult result = (TotalCaptureResult) value;
		return computeBatch(result);
	}

	private CaptureResultWrapper computeBatch(TotalCaptureResult result) {
		CaptureSession session = (CaptureSession) this.first;
		// requests and results grow in lockstep, one entry per item in iteration order, so the nth
		// future belongs to the nth submitted request; an empty item list submits an empty batch.
		ArrayList requests = new ArrayList<>();
		ArrayList results = new ArrayList<>();
		Iterator iterator = ((ArrayList) second).iterator();
		while (iterator.hasNext()) {
			CaptureRequestItem item = (CaptureRequestItem) iterator.next();
			CaptureRequestBuilder builder = new CaptureRequestBuilder(item);

			// mode setting
			getSettingBuilder(result, session, item.kind, builder);

			// The result wrapper is created from the builder after its holder, kind and extra
			// parameters have been set, and before build is called.
			getResultProvider(builder, results);

			requests.add(builder.build());
		}
		// The controller receives all requests in one call, and only after every builder has been
		// processed.
		session.controller.setResults(requests);
		return CaptureBatchFactory.create(results);
	}

	private void getResultProvider(CaptureRequestBuilder builder, ArrayList results) {
		ResultWrapper value = new ResultWrapper((CaptureSession) first, builder);
		results.add(FutureAdapters.wrap(value));
	}

	private void getSettingBuilder(TotalCaptureResult result, CaptureSession session, int kind, CaptureRequestBuilder builder) {
		CaptureImageHolder image = null;

		// The label lets a failed writer enqueue leave the ZSL path with image still null, so the
		// request falls back to the kind selection below.
		dequeue:
		if (kind == ZSL) {
			ZslControl zsl = session.controller.zsl;
			// When the ZSL control is closed or busy, the buffer is skipped entirely.
			if (!zsl.closed && !zsl.busy) {
				ZslImageHolder poll = null;
				try {
					// poll image from quick buffer
					poll = (ZslImageHolder) zsl.queue.poll();
				} catch (NoSuchElementException e) {
					// no such element
					CaptureLog.w("ZslControlImpl", "dequeueImageFromBuffer no such element");
				}

				// write image to next input buffer
				boolean available = poll != null;
				// An empty queue, or a poll that throws NoSuchElementException, leaves poll null,
				// and the ZSL path contributes nothing.
				if (available) {
					ZslControl control = session.controller.zsl;
					control.getClass();

					Image image1 = poll.image();
					ImageWriter writer = control.writer;
					// The holder is taken from the polled result only after its image has been
					// queued into the writer; a missing writer or a missing image leaves image
					// null.
					if (writer != null && image1 != null) {
						try {
							writer.queueInputImage(image1);
						} catch (IllegalStateException e) {
							CaptureLog.w("ZslControlImpl", "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
							break dequeue;
						}

						// update camera capture result
						ZslResult wrapper_ = poll.result();
						// Only a ZslResultWrapper result supplies the holder; any other result
						// type leaves image null even though the image was already queued.
						if (wrapper_ instanceof ZslResultWrapper) {
							image = ((ZslResultWrapper) wrapper_).value;
						}
					}
				}
			}
		}

		// check main image available or not
		boolean flag = image != null;
		if (flag) {
			// update main image
			builder.holder = image;
		} else {
			// If the session kind is 3 and its flag is false, the kind is 4, whatever the item
			// kind is. Otherwise item kind -1 or 5 gives 2, and any other item kind leaves
			// builder.kind untouched. Example: item kind 5 with an empty buffer and session kind 0
			// ends with builder.kind = 2.
			int focus = -1;

			if (session.kind == 3 && !session.flag) {
				focus = 4;
			} else if (kind == -1 || kind == ZSL) {
				focus = 2;
			}
			// This is true exactly when focus is not -1.
			boolean val = true ^ (focus == -1);
			if (val) {
				builder.kind = focus;
			}
		}

		// Override the auto-exposure mode
		CaptureSetting setting = session.setting;
		// The check uses this processor's own kind rather than the item kind, so the AE mode value
		// 3 is added to every request in the batch or to none of them.
		if (setting.enabled && this.kind == 0 && setting.flag) {
			CaptureRequestParams params = CaptureRequestParams.create();
			CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
			params.set(CaptureRequestKeys.of(key), Integer.valueOf(3));
			builder.add(new CaptureRequestKeys(ListUtils.of(params)));
		}
	}

	@Override
	public Object attach(CaptureProducer producer) {
		// The context's Job, if it has one, goes to an UploadTask listener on the producer before
		// the loop is launched.
		CoroutineContext context = (CoroutineContext) first;
		Job job = (Job) context.get(Job.Key);
		producer.addListener(new UploadTask(job, 7), CaptureDefaults.INSTANCE);
		LaunchScope scope = CaptureScopes.scopeOf(context);
		CaptureLoop loop = new CaptureLoop((Function2) second, producer, null);
		// kind is passed through as the launch argument, and the launch result is returned to the
		// caller.
		return CaptureScopes.launch(scope, null, kind, loop, 1);
	}

	@Override
	public Object execute() {
		((ScopeHolder) first).dispatcher.dispatch((CaptureSource) second, kind + 1, false);
		return null;
	}

	@Override
	public void invoke(Object target) {
		CaptureCallbacks callbacks = (CaptureCallbacks) target;
		callbacks.getClass();
		CaptureRange range = (CaptureRange) first;
		CaptureRange range1 = (CaptureRange) second;
		// Passes kind and both ranges to onRange unchanged.
		callbacks.onRange(kind, range, range1);
	}
}
