// Stand-in for Kotlin's NoWhenBranchMatchedException under another name.
package errors;

public class NullCheckException extends kotlin.NoWhenBranchMatchedException {
    public NullCheckException(int unused, int unused2) {
    }
}
