/*
 * Records one tool use in three steps: it picks a SliderType from $checkedState, logs it with the
 * current $modeState value through AnalyticsLogger, then records VisitEvent.TOOL_USED on
 * $toolRegistry. $r8$classId only decides which single-side type is used when b_2.t returns false.
 */
package app.callbacks;

import F0.b0_2;
import android.support.v4.media.session.b_2;
import app.perspective.OptionKind;
import com.peldevik.lindapp.AnalyticsLogger;
import com.peldevik.lindapp.ReviewQrAnalyzer;
import com.peldevik.lindapp.SliderType;
import com.peldevik.lindapp.VisitEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolUsedAction implements Function0 {
    public final int $r8$classId;
    public final ReviewQrAnalyzer $toolRegistry;
    public final b0_2 $checkedState;
    public final b0_2 $modeState;

    public ToolUsedAction(ReviewQrAnalyzer toolRegistry, b0_2 checkedState, b0_2 modeState, int classId) {
        this.$r8$classId = classId;
        this.$toolRegistry = toolRegistry;
        this.$checkedState = checkedState;
        this.$modeState = modeState;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                // Class 0 maps a false result to ONLY_LEFT, and every other classId maps it to
                // ONLY_RIGHT; a true result gives BOTH either way.
                SliderType sliderType = b_2.t(this.$checkedState) ? SliderType.BOTH : SliderType.ONLY_LEFT;
                // $modeState must hold an OptionKind, or the cast throws and neither the log nor
                // the visit event happens.
                AnalyticsLogger.logToolUsed((OptionKind) this.$modeState.getValue(), sliderType);
                VisitEvent visitEvent = VisitEvent.TOOL_USED;
                this.$toolRegistry.recordEvent(visitEvent);
                return Unit.INSTANCE;
            default:
                SliderType sliderType2 = b_2.t(this.$checkedState) ? SliderType.BOTH : SliderType.ONLY_RIGHT;
                AnalyticsLogger.logToolUsed((OptionKind) this.$modeState.getValue(), sliderType2);
                VisitEvent visitEvent2 = VisitEvent.TOOL_USED;
                this.$toolRegistry.recordEvent(visitEvent2);
                return Unit.INSTANCE;
            }
        }
    }
