// Stand-in for Kotlin's NoWhenBranchMatchedException under another name.
package exceptions;

public class NullCheckException extends errors.NullCheckException {
    public NullCheckException(int unused, int unused2) {
        super(unused, unused2);
    }
}
