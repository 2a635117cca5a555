/*
 * Draws a single icon through C0.I0_2.b, picking the image and content description by kind. Kind 0
 * takes the painter stored as the payload, with a description looked up through g6.b_2.U. Any
 * other kind takes the icon resource of the first URL entry in a stored list, with a fixed
 * description. In both cases the icon call is replaced by composer.L() when the low two bits of
 * the int argument equal 2 and composer.x() returns true.
 */
package app.callbacks;

public final class LabelIconLambda implements M8.e {
    public final int kind;
    public final Object payload;

    public LabelIconLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object invokeArg1, Object invokeArg2) {
        switch (kind){
            case 0: {
                F0.q_2 composer = (F0.q_2) invokeArg1;
                if ((((Number) invokeArg2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String contentDesc = g6.b_2.U(2131821032, composer);
                    C0.I0_2.b(
                            (d1.f_2) this.payload,
                            contentDesc,
                            null,
                            0L,
                            composer,
                            0,
                            12
                    );
                }
                return z8.p_2.a;
            }

            default: {
                F0.q_2 composer = (F0.q_2) invokeArg1;
                if ((((Number) invokeArg2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    java.util.ArrayList<com.peldevik.lindapp.network.LindappUrl> urls = (java.util.ArrayList<com.peldevik.lindapp.network.LindappUrl>) this.payload;
                    // Only element 0 is read, so an empty list makes ArrayList.get throw
                    // IndexOutOfBoundsException.
                    C0.I0_2.b(
                            h1.c_2.R(urls.get(0).getIconResourceId(), 6, composer),
                            "Instagram",
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                }
                return z8.p_2.a;
            }

        }
    }
}
