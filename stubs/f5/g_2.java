// Stand-in for the crash log store's element reader.
package f5;

import java.io.IOException;

public interface g_2 {
    void b(int length, f_2 stream) throws IOException;
}
