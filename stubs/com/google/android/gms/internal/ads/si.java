// Plain stand-in for the ads SDK's request builder: the test device ids.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public final class si {
    public final HashSet<String> d = new HashSet<>();
}
