// Stand-in for the value side of an unidentified library cache; a type only.
package values;

public interface ValueFactory {
}
