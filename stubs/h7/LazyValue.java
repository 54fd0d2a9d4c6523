// Stand-in for Kotlin's Lazy under another name.
package h7;

public interface LazyValue extends kotlin.Lazy<Object> {
}
