// Stand-in for kotlin-reflect's StorageManager as the resolver context hands it out (an obfuscated name); a type only.
package p9;

public interface ModuleLookup {
}
