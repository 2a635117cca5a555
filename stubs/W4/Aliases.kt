// Datatransport's LogEventDropped.Reason under its minified name W4.c_2 (the real enum).
package W4

typealias c_2 = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
