// Stand-in for Material's ShadowCompatOperation (an obfuscated name).
package app.shape;

public abstract class s_2 {
}
