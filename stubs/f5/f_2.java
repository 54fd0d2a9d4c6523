// Stand-in for the crash log store's element stream: reads an element's bytes.
package f5;

import java.io.FilterInputStream;
import java.io.InputStream;

public class f_2 extends FilterInputStream {
    public f_2(InputStream in) {
        super(in);
    }
}
