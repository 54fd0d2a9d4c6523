// Stand-in for kotlin-reflect's StorageManager under another name; a type only.
package storage;

public interface StorageManager {
}
