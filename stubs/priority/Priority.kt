// The datatransport runtime's Priority under the name of the decompiled code.
package priority

typealias Priority = com.google.android.datatransport.Priority
