// Stand-in for kotlin-reflect's TypeSubstitution (an obfuscated name).
package q9;

public abstract class c1_2 {
}
