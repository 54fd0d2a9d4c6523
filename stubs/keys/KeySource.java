// Stand-in for the key side of an unidentified library cache; a type only.
package keys;

public interface KeySource {
}
