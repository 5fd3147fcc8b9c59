/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o;

import c.b.d.o.n.k;
import c.b.d.o.n.m;

/** A reference: the query of a whole path. */
public class e extends i {

    public e(m repo, k path) {
        super(repo, path, c.b.d.o.n.y0.h.a);
    }
}
