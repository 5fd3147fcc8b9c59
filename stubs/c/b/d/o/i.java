/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o;

import c.b.d.o.n.k;
import c.b.d.o.n.m;

/** A query: a path of a repo, with its query parameters. */
public class i {

    public final m a;
    public final k b;
    public final c.b.d.o.n.y0.h c_4;

    public i(m repo, k path, c.b.d.o.n.y0.h params) {
        a = repo;
        b = path;
        c_4 = params;
    }
}
