/* Stand-in name: Firebase Crashlytics under the name these callers use (see crash.CrashReporter). */
package crashes

typealias CrashReporter = crash.CrashReporter
