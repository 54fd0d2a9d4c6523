// Stand-in for AndroidX's AppCompatTextView under another name.
package widget;

import android.content.Context;
import android.util.AttributeSet;

public class BaseTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
