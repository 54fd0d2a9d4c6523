// Stand-in for kotlin-reflect's storage-manager marker under another name.
package app.storage;

public interface StorageProvider {
}
