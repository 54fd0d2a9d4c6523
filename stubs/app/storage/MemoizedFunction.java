// Stand-in for kotlin-reflect's MemoizedFunctionToNullable under another name.
package app.storage;

public interface MemoizedFunction extends p9.MemoizedFunction {
}
