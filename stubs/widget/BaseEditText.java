// Stand-in for AndroidX's AppCompatEditText under another name.
package widget;

import android.content.Context;
import android.util.AttributeSet;

public class BaseEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
