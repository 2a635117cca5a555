/* Stand-in name: Firebase Crashlytics under the name these callers use (see crash.CrashReporter). */
package app.crash

typealias CrashReporter = crash.CrashReporter
