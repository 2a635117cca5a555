/*
 * Stores the full state and callback set for one screen. When invoked, it forwards all
 * twenty-seven values plus the composer from the first argument to b_2.p, ending with the constant
 * 9 passed through e.X. The second argument is never read, and each invocation repeats the same
 * call with the same captured references.
 */
package app.callbacks;

import java.util.List;

import F0.b0_2;
import F0.e;
import F0.i0_2;
import F0.q_2;
import android.support.v4.media.session.b_2;
import app.capture.SimulationGuide;
import app.mesh.SceneRenderer;
import app.perspective.OptionItem;
import com.peldevik.lindapp.BodyPart;
import com.peldevik.lindapp.Language;
import com.peldevik.lindapp.ReviewQrAnalyzer;
import com.peldevik.lindapp.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateLambda implements Function2 {
    /**
     * Fields are declared in a different order from the constructor parameters; the b_2.p call
     * follows the constructor order, not this declaration order.
     */
    public final SceneRenderer $sceneState;
    public final List $extra;
    public final List $secondary;
    public final OptionItem $pageState;
    public final Language $modeState;
    /**
     * $leftState and $dataState are both i0_2 and sit sixth and eighth in the call, with the b0_2
     * $rightState between them; swapping same-typed arguments would still compile.
     */
    public final i0_2 $leftState;
    public final b0_2 $rightState;
    public final i0_2 $dataState;
    public final SimulationGuide $repository;
    public final List $items;
    public final UserRole $tool;
    public final boolean $autoResume;
    public final boolean $submitted;
    public final ReviewQrAnalyzer $toolRegistry;
    public final boolean $connected;
    public final BodyPart $modeSwitchState;
    /**
     * Three Function1 callbacks ($onSave, $configState, $mode) and eight Function0 callbacks are
     * captured; none is called here, only passed on.
     */
    public final Function1 $onSave;
    public final Function1 $configState;
    public final Function0<Unit> $message;
    public final Function1 $mode;
    public final Function0<Unit> $home;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $messages;
    public final Function0<Unit> $errors;
    public final Function0<Unit> $info;
    public final Function0<Unit> $onLogin;
    public final Function0<Unit> $updateState;

    /**
     * b_2.p depends on this parameter order: $extra is both the tenth parameter and the tenth
     * argument, and $connected precedes $submitted while $autoResume follows $toolRegistry,
     * although the fields list them otherwise.
     */
    public ScreenStateLambda(final SceneRenderer $sceneState, final List $items, final List $secondary, final OptionItem $pageState, final Language $modeState, final i0_2 $leftState, final b0_2 $rightState, final i0_2 $dataState, final SimulationGuide $repository, final List $extra, final UserRole $tool, final boolean $connected, final boolean $submitted, final ReviewQrAnalyzer $toolRegistry, final boolean $autoResume, final BodyPart $modeSwitchState, final Function1 $onSave, final Function1 $configState, final Function0<Unit> $message, final Function1 $mode, final Function0<Unit> $home, final Function0<Unit> $onDismiss, final Function0<Unit> $messages, final Function0<Unit> $errors, final Function0<Unit> $info, final Function0<Unit> $onLogin, final Function0<Unit> $updateState, final int $changed) {
        this.$sceneState = $sceneState;
        this.$items = $items;
        this.$secondary = $secondary;
        this.$pageState = $pageState;
        this.$modeState = $modeState;
        this.$leftState = $leftState;
        this.$rightState = $rightState;
        this.$dataState = $dataState;
        this.$repository = $repository;
        this.$extra = $extra;
        this.$tool = $tool;
        this.$connected = $connected;
        this.$submitted = $submitted;
        this.$toolRegistry = $toolRegistry;
        this.$autoResume = $autoResume;
        this.$modeSwitchState = $modeSwitchState;
        this.$onSave = $onSave;
        this.$configState = $configState;
        this.$message = $message;
        this.$mode = $mode;
        this.$home = $home;
        this.$onDismiss = $onDismiss;
        this.$messages = $messages;
        this.$errors = $errors;
        this.$info = $info;
        this.$onLogin = $onLogin;
        this.$updateState = $updateState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer = (q_2) p1;

        // The final argument is fixed at e.X(9) for every instance.
        b_2.p(this.$sceneState, this.$items, this.$secondary, this.$pageState, this.$modeState, this.$leftState, this.$rightState, this.$dataState, this.$repository, this.$extra, this.$tool, this.$connected, this.$submitted, this.$toolRegistry, this.$autoResume, this.$modeSwitchState, this.$onSave, this.$configState, this.$message, this.$mode, this.$home, this.$onDismiss, this.$messages, this.$errors, this.$info, this.$onLogin, this.$updateState, composer, e.X(9));
        return Unit.INSTANCE;
    }
}
