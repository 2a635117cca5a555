package d;

/**
 * Stand-in for the launcher that rememberLauncherForActivityResult returns (androidx.activity.compose's
 * ManagedActivityResultLauncher) under its R8 name: S is launch(input); hands on to the real launcher.
 */
public final class i_2 {
    private final androidx.activity.result.ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public i_2(androidx.activity.result.ActivityResultLauncher<?> launcher) {
        this.launcher = (androidx.activity.result.ActivityResultLauncher<Object>) launcher;
    }

    public void S(Object input) {
        launcher.launch(input);
    }
}
