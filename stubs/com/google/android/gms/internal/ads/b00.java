// Stand-in for kotlin-reflect's JavaResolverComponents, merged into an ads class (an obfuscated name): storage manager, class finder and module.
package com.google.android.gms.internal.ads;

public final class b00 {
    public Object a;
    public Object b;
    public Object o;
}
