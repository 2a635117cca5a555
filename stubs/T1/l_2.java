package T1;

/** Stand-in for androidx.core's ViewingConditions under its R8 name (package-private there): k = DEFAULT. */
public final class l_2 {
    public static final l_2 k = new l_2();

    private l_2() {}
}
