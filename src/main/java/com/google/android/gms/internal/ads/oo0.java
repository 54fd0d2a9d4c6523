package com.google.android.gms.internal.ads;

/* Returns the string held in the wrapped object's value after passing it to qf1.M0. */
public final class oo0 implements fb1 {
    public final f.j_2 a;
    public oo0(f.j_2 f) { a = f; }

    @Override
    public final Object a() {
        String valueStr = ((vs) a.v).A;
        // The result of qf1.M0 is discarded, and the string is returned unchanged.
        qf1.M0(valueStr);
        return valueStr;
    }
}
