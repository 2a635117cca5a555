/* Stand-in name: Firebase Analytics under the name these callers use (see app.analytics.AnalyticsHolder). */
package m6

typealias AnalyticsHolder = app.analytics.AnalyticsHolder
