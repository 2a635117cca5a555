package lifecycle

/** The composition local of the lifecycle owner (LocalLifecycleOwner) under a readable name. */
object LocalLifecycleKey {
    @JvmField
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner
}
