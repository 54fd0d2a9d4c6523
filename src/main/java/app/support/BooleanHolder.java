/*
 * A mutable boolean box, so a lambda or listener can change a flag it has captured.
 */
package app.support;

/** A flag that a listener sets and a callback reads. */
public final class BooleanHolder {
    public boolean value;
}
