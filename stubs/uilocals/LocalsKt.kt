package uilocals

/** Compose UI's composition locals under a readable name: localDensity is LocalDensity. */
object LocalsKt {
    @JvmField
    val localDensity = androidx.compose.ui.platform.LocalDensity
}
