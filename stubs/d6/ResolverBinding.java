// Stand-in for kotlin-reflect's JavaTypeResolver wiring (an obfuscated name): the context, resolver, eraser and cache it holds.
package d6;

public final class ResolverBinding {
    public Object context;
    public Object resolver;
    public Object eraser;
    public Object cache;
}
