// Plain stand-in for the ads SDK's rewarded-ad load callback (an obfuscated name).
package n3;

public abstract class h_2 extends c9.a_2 {
}
