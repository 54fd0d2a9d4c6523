// Stand-in for the measurement library's script interpreter (an obfuscated name).
package k;

import app.data.FragmentStore;

import com.google.android.gms.internal.measurement.n_2;

public interface Interpreter {
    n_2 evaluate(FragmentStore scope, n_2 node);
}
