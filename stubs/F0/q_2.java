/*
 * Wraps a runtime Composer so that calls under the names the surrounding code uses (x, S, r, G, a0
 * and the like) reach it, and forwards the Composer members to it too. wrap() keeps at most one
 * live wrapper per composer in a weak map and refreshes an existing wrapper before returning it.
 * Most calls that move through groups, nodes or providers, and updateRememberedValue, call sync()
 * afterwards, which copies the composer's inserting flag, compound key hash and applier into O, P
 * and a.
 */
package F0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the minified Compose composer (androidx.compose.runtime.ComposerImpl under its R8 name): forwards every
 * Composer member to the runtime's composer and adds the R8 member names that the decompiled code calls. The fields
 * O (inserting), P (compoundKeyHash) and a (applier) are refreshed after each call that moves through the slot table.
 * The runtime's composer is wrapped with {@link #wrap} wherever it enters decompiled code.
 */
public final class q_2 implements runtime.ComposerImpl {
    private static final Map<Composer, WeakReference<q_2>> WRAPPERS = new WeakHashMap<>();

    public final Composer c;
    /**
     * O, P and a are copies taken by sync(), so calls that skip it, such as apply or changed,
     * leave them unrefreshed, unlike the composer's own live fields.
     */
    public boolean O;
    public int P;
    public Applier<?> a;
    /** nodeExpected: written together with {@link #M}, which already starts the node. */
    public boolean q;

    private q_2(Composer c) {
        this.c = c;
        sync();
    }

    /** The wrapper of a runtime composer (one per composer); anything else is returned as it is. */
    public static Object wrap(Object value) {
        if (!(value instanceof Composer) || value instanceof q_2) return value;
        synchronized (WRAPPERS) {
            WeakReference<q_2> ref = WRAPPERS.get(value);
            q_2 w = ref == null ? null : ref.get();
            if (w == null) WRAPPERS.put((Composer) value, new WeakReference<>(w = new q_2((Composer) value)));
            else w.sync();
            return w;
        }
    }

    private void sync() {
        O = c.getInserting();
        P = c.getCompoundKeyHash();
        a = c.getApplier();
    }

    // R8 names of ComposerImpl members
    public boolean x() { return c.getSkipping(); }
    public void L() { skipToGroupEnd(); }
    public void Q(int key) { startReplaceGroup(key); }
    public void R(int key) { startReplaceableGroup(key); }
    public void p(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public q_2 S(int key) { startRestartGroup(key); return this; }
    /**
     * Each call gives a new ScopeUpdate around the runtime's scope, or null where the runtime
     * gives none, rather than the runtime's scope object itself.
     */
    public ScopeUpdate r() { return (ScopeUpdate) endRestartGroup(); }
    public Object G() { return c.rememberedValue(); }
    public void a0(Object value) { c.updateRememberedValue(value); }
    public boolean f(Object value) { return c.changed(value); }
    public boolean h(Object value) { return c.changedInstance(value); }
    public boolean c(float value) { return c.changed(value); }
    public boolean g(boolean value) { return c.changed(value); }
    public boolean d(int value) { return c.changed(value); }
    public boolean e(long value) { return c.changed(value); }
    /** consume: the decompiled code casts the value itself. */
    public Object k(CompositionLocal<?> local) { return c.consume(local); }
    public Object k(T0_2 local) { return c.consume(local.local); }
    public CompositionLocalMap m() { return c.getCurrentCompositionLocalMap(); }
    public void U() { startReusableNode(); }
    @SuppressWarnings("unchecked") public void l(Function0<?> factory) { createNode((Function0<Object>) factory); }
    public void d0() { useNode(); }
    /** start(key, objectKey, kind, data): only the node kind (1) is called, as startNode() inlined. */
    public void M(Object objectKey, int key, int kind, Object data) {
        // Only kind 1 (a node) is accepted and any other kind throws, whereas the runtime's own
        // start also handles group kinds; key, objectKey and data are ignored here.
        if (kind != 1) throw new UnsupportedOperationException("start kind " + kind);
        startNode();
    }

    @Override public Composer startRestartGroup(int key) { c.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = c.endRestartGroup();
        sync();
        return scope == null ? null : new ScopeUpdate(scope);
    }

    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { c.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { c.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> references) { c.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { c.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { c.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { c.createNode(factory); sync(); }
    @Override public void useNode() { c.useNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void disableReusing() { c.disableReusing(); sync(); }
    @Override public void enableReusing() { c.enableReusing(); sync(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { c.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { c.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { c.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { return c.changed(value); }
    @Override public boolean changed(boolean value) { return c.changed(value); }
    @Override public boolean changed(char value) { return c.changed(value); }
    @Override public boolean changed(byte value) { return c.changed(value); }
    @Override public boolean changed(short value) { return c.changed(value); }
    @Override public boolean changed(int value) { return c.changed(value); }
    @Override public boolean changed(float value) { return c.changed(value); }
    @Override public boolean changed(long value) { return c.changed(value); }
    @Override public boolean changed(double value) { return c.changed(value); }
    @Override public boolean changedInstance(Object value) { return c.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { c.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return c.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { c.startProvider(value); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
