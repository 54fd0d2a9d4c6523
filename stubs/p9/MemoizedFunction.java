// Stand-in for kotlin-reflect's MemoizedFunctionToNullable (an obfuscated name).
package p9;

public interface MemoizedFunction {
    Object invoke(Object key);
}
