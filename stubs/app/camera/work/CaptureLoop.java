/* Stand-in for the coroutine that completes a future with a suspending block's result under the readable name
 * CaptureLoop: the block, the future and the coroutine's completion. */
package app.camera.work;

import kotlin.jvm.functions.Function2;

public final class CaptureLoop {
    public final Function2 block;
    public final app.camera.concurrent.CaptureProducer producer;
    public final Object completion;

    public CaptureLoop(Function2 block, app.camera.concurrent.CaptureProducer producer, Object completion) {
        this.block = block;
        this.producer = producer;
        this.completion = completion;
    }
}
