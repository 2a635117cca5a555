/*
 * Hands the stored $url to $onOpen and returns Unit; every $r8$classId value, including ones
 * outside 0 to 3, runs the same single call.
 */
package app.callbacks;

import com.peldevik.lindapp.network.LindappUrl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UrlOpenAction implements Function0 {
    public final int $r8$classId;
    public final LindappUrl $url;
    public final Function1 $onOpen;

    public UrlOpenAction(Function1 onOpen, LindappUrl url, int classId) {
        this.$r8$classId = classId;
        this.$onOpen = onOpen;
        this.$url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The callback receives the same url object on each run, so repeated invocations
                // pass an identical argument.
                this.$onOpen.invoke(this.$url);
                return Unit.INSTANCE;
            case 1:
                this.$onOpen.invoke(this.$url);
                return Unit.INSTANCE;
            case 2:
                this.$onOpen.invoke(this.$url);
                return Unit.INSTANCE;
            default:
                this.$onOpen.invoke(this.$url);
                return Unit.INSTANCE;
            }
        }
    }
