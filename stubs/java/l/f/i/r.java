/** Stand-in for the HTTP library's no-body request type: adds parsing of the answer into a class. */
package l.f.i;

import com.rxjava.rxlife.f_2;

public class r extends p {
    r(String path) {
        super(path);
    }

    /** The answer parsed with Gson into type. */
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(this, type);
    }
}
