/*
 * Top-level wrappers that format a boolean and a binned duration through BooleanStrings.
 */
package app.reporting

import app.analytics.BooleanStrings

fun getBooleanString(value: Boolean): String = BooleanStrings.format(value)

fun getDurationReportBucket(seconds: Int, durationMillis: Long): String = BooleanStrings.formatBinned(seconds, durationMillis)
