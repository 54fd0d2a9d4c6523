// Stand-in for AndroidX's InputContentInfoCompat implementation interface under another name.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ReflectionHost {
    ClipDescription getDescription();

    Object getNothing();

    Uri getUri();

    void onClosed();

    Uri getFallbackUri();
}
