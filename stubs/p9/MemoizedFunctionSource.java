// Stand-in for kotlin-reflect's MemoizedFunctionToNotNull (an obfuscated name); a marker only.
package p9;

public interface MemoizedFunctionSource {
}
