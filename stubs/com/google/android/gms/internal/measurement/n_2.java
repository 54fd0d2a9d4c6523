// Stand-in for the measurement library's script value (an obfuscated name); f is the undefined value.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 f = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
