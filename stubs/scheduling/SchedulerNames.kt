// The datatransport runtime's SchedulerConfig under the names of the decompiled code (package scheduling): the delay
// settings per priority (BackendConfig = ConfigValue) and the job flags (Flag).
package scheduling

typealias Flag = com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag

/** The delay (ms), the longest allowed delay (ms) and the job flags of one priority. */
data class BackendConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<Flag>)

/** The clock and the settings of each priority. */
class PriorityScheduler(val clock: backend.ConfigBuilder, val values: Map<priority.Priority, BackendConfig>)
