// The activity that hosts the credential request (androidx.activity.ComponentActivity) under the readable name
// the minifier left in app.activity: the real class.
package app.activity

typealias HostActivity = androidx.activity.ComponentActivity
