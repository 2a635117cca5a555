// DataStore's Preferences under the readable names of the decompiled code (package props): a store of values by key
// (its map, read as values, is an extension in app.util2).
package props

typealias PropertyStore = androidx.datastore.preferences.core.Preferences
typealias PropertyKey = androidx.datastore.preferences.core.Preferences.Key<*>
