// Stand-in for Kotlin's lambda base class under another name.
package lambdas;

public abstract class BaseLambda extends lambda.Lambda {
}
