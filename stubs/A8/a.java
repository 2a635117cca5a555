// Stand-in for a merged lambda class under its minified name A8.a (the second argument picks which): holds what it was
// made with. As a Function1: kind 17 is the clustering composable's DisposableEffect (on dispose the manager's items
// are cleared and clustered), kind 19 the close handler of awaitClose (resumes the waiting continuation).
package A8;

public final class a implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object a;
    public final int kind;

    public a(Object value, int kind) {
        this.a = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg) {
        switch (kind) {
            case 17: {
                com.google.maps.android.clustering.ClusterManager<?> manager =
                        (com.google.maps.android.clustering.ClusterManager<?>) a;
                return new androidx.compose.runtime.DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        manager.clearItems();
                        manager.cluster();
                    }
                };
            }
            case 19:
                ((kotlin.coroutines.Continuation<Object>) a).resumeWith(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
