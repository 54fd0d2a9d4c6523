// Stand-in for kotlin-reflect's memoized function type under another name; a type only.
package storage;

public interface ClassResolver {
}
