// Stand-ins for DataStore's preferencesDataStore delegate under its R8 names: r2.b_2 is the delegate (name, corruption
// handler, migrations, scope) and r2.a.a the default migrations (none). The corruption handler's R8 name, j0.q0_2, holds
// another class in this project (zip4j's task parameters), so the delegate is built without one.
package r2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

class b_2(
    name: String,
    handler: j0.q0_2?,
    migrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(name, null, migrations, scope)

object a {
    @JvmField
    val a: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
