/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n.x0;

import c.b.d.o.n.k;
import c.b.d.o.n.o;

/** A parsed database URL: the repo info and the path after the host. */
public class f {

    public final o a;
    public final k b;

    public f(o repoInfo, k path) {
        a = repoInfo;
        b = path;
    }
}
