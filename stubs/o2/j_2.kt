// Stand-in for DataStore<Preferences> under its minified name o2.j_2 (the real type).
package o2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias j_2 = DataStore<Preferences>
