// Stand-in for the ads SDK's dependency provider (an obfuscated name): a() gives the provided value.
package com.google.android.gms.internal.ads;

public interface lb1 {
    Object a();
}
