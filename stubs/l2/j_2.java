// Plain stand-in for the ads SDK's banner view.
package l2;

import android.content.Context;

public class j_2 extends h_2 {
    public j_2(Context context) {
        super(context);
    }
}
