// Stand-in for the analytics connector that the crash reporter hands its events to.
package dispatch;

import android.os.Bundle;

public interface EventDispatcher {
    void dispatch(Bundle event);
}
