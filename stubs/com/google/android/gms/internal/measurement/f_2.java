// Stand-in for the measurement library's control value (break, continue or return) (an obfuscated name).
package com.google.android.gms.internal.measurement;

public final class f_2 implements n_2 {
    public final String kind;
    public final n_2 value;

    public f_2(String kind, n_2 value) {
        this.kind = kind;
        this.value = value;
    }
}
