// Stand-in for Kotlin's lambda base class under another name.
package lambda;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda() {
        super(0);
    }
}
