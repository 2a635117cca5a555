/* Stand-in name: Firebase Crashlytics under the name these callers use (see crash.CrashReporter). */
package x6

typealias CrashReporter = crash.CrashReporter

/** The minified name: a() is getInstance(), b is log, c is recordException. */
typealias d_2 = crash.CrashReporter
