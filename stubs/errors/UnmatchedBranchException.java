package errors;

/** Stand-in for kotlin.NoWhenBranchMatchedException under a readable name: a when without a matching branch. */
public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
    }
}
