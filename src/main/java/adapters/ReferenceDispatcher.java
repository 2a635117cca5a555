package adapters;

<<<<<<< HEAD
import com.peldevik.lindapp.activities.NippleDistanceActivity;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to activity methods (arity, receiver, owner, name, signature, flags) that the
 * minifier merged into one class; id picks the method: 17 NippleDistanceActivity.onContinueClicked(F).
 */
public final class ReferenceDispatcher extends FunctionReferenceImpl implements S8.e, M8.c_2 {
    public final int id;

    public ReferenceDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke(Object argument) {
        switch (id) {
            case 17:
                ((NippleDistanceActivity) receiver).onContinueClicked(((Number) argument).floatValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no reference with one argument, id " + id);
        }
=======
import app.references.BoundReference;

/**
 * A bound reference to a method of one or two arguments (`activity::onLoginButtonClicked`), as its arity says; the
 * trailing id tells it apart.
 */
public final class ReferenceDispatcher extends BoundReference implements M8.c_2, M8.e, kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public ReferenceDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object value) {
        return callMethod(value);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callMethod(first, second);
>>>>>>> h-onboard
    }
}
