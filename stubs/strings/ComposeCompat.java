package strings;

/** Stand-in for an R8 outline of string building under a readable name: appends a float and a char, then builds. */
public final class ComposeCompat {
    private ComposeCompat() {
    }

    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
