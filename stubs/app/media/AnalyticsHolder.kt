/* Stand-in name: Firebase Analytics under the name these callers use (see app.analytics.AnalyticsHolder). */
package app.media

typealias AnalyticsHolder = app.analytics.AnalyticsHolder
