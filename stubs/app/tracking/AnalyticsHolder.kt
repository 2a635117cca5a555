/* Stand-in name: Firebase Analytics under the name these callers use (see app.analytics.AnalyticsHolder). */
package app.tracking

typealias AnalyticsHolder = app.analytics.AnalyticsHolder
