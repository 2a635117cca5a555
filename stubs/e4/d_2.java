// Stand-in for WorkManager's Constraints under its minified name e4.d_2 (network type as ordinal + 1): holds the
// real Constraints. The network request (o4.d_2) has no counterpart in this WorkManager version.
package e4;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import java.util.Set;

public final class d_2 {
    public final Constraints real;

    public d_2(o4.d_2 networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
               boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
               long contentTriggerMaxDelayMillis, Set<Constraints.ContentUriTrigger> contentUriTriggers) {
        this.real = new Constraints(NetworkType.values()[networkType - 1], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
