// Datatransport's Priority under its minified name Q4.c_2 (the real enum).
package Q4

typealias c_2 = com.google.android.datatransport.Priority
