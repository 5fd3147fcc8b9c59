/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o;

import c.b.d.o.n.h;
import c.b.d.o.n.m;
import c.b.d.o.n.o;

/** A database: its repo info, its config and its repo, which is null until first use. */
public class f {

    public final o a;
    public final h b;
    public m c;

    public f(o repoInfo, h config) {
        a = repoInfo;
        b = config;
    }
}
