/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o;

import c.b.d.o.n.h;
import c.b.d.o.n.o;

import java.util.HashMap;
import java.util.Map;

/** The database component: one database per repo info. */
public class g {

    private final Map<o, f> databases = new HashMap<>();

    public synchronized f a(o repoInfo) {
        return databases.computeIfAbsent(repoInfo, info -> new f(info, new h()));
    }
}
