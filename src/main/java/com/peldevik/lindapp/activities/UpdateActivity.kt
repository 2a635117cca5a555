/*
 * Shows update progress while the listed migration steps are keyed by step number. onCreate
 * launches a watcher coroutine that receives the activity, a shared failure flag and two objects
 * built from string resources. It then renders UpdateContent, which reads the three state fields.
 * The watcher runs in the lifecycle scope and stops when the activity is destroyed.
 */
package com.peldevik.lindapp.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import crash.CrashReporter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import migration.MigrationStep
import s2.d_2 as NotificationPermission
import D.configureWindow as toggleSurgeonPalette
import app.theme.isDarkSurgeonPalette
import app.screens.UpdateContent
import app.screens.UpdateMigrationTask
import app.screens.UpdateState
import app.screens.UpdateStatusWatcher

class UpdateActivity : ComponentActivity() {

    /**
     * Starts null. The screen reads it together with progressMessage and updateState.
     */
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)
    @JvmField
    val progressMessage = mutableStateOf<String?>(null)
    /**
     * Starts as IN_PROGRESS when the activity is created.
     */
    @JvmField
    val updateState = mutableStateOf(UpdateState.IN_PROGRESS)

    // Update steps by their number
    val migrations = mapOf(
        1 to MigrationStep(17),
        9 to UpdateMigrationTask(this, 4),
        17 to UpdateMigrationTask(this, 5),
        18 to UpdateMigrationTask(this, 6),
        19 to UpdateMigrationTask(this, 7),
        21 to UpdateMigrationTask(this, 8),
        22 to UpdateMigrationTask(this, 9),
        32 to UpdateMigrationTask(this, 10),
        102 to UpdateMigrationTask(this, 0),
        103 to UpdateMigrationTask(this, 1),
        107 to UpdateMigrationTask(this, 2),
        114 to UpdateMigrationTask(this, 3),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themeIsDark = isDarkSurgeonPalette(this, false)
        toggleSurgeonPalette(this, themeIsDark)

        // Both objects are built from string resources and handed only to the watcher.
        val completeBackupWidget = NotificationPermission<String>(getString(2131820742))
        val updateStatusWidget = NotificationPermission<Int>(getString(2131820741))

        // Starts false (no failed step); it is shared with the watcher coroutine launched below.
        val resultRef = Ref.BooleanRef()

        // Launched before setContent so the watcher starts as soon as the activity is created.
        lifecycleScope.launch(
            block = UpdateStatusWatcher(this, resultRef, completeBackupWidget, updateStatusWidget)
        )

        setContent {
            N0.b_2.b(0, UpdateContent(this, 2), currentComposer).invoke(currentComposer, 0)
        }
    }

    /**
     * Records this activity as the last one shown before super.onResume runs.
     */
    override fun onResume() {
        CrashReporter.getInstance()
            .registerState(
                "last_activity",
                "UpdateActivity"
            )
        super.onResume()
    }

}
