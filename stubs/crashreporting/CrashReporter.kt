/* Stand-in name: Firebase Crashlytics under the name these callers use (see crash.CrashReporter). */
package crashreporting

typealias CrashReporter = crash.CrashReporter
