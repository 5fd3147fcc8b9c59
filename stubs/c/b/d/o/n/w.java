/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import c.b.d.o.f;

/** Creates repos. */
public class w {

    public static m a(h config, o repoInfo, f database) {
        return new m(config, repoInfo, database);
    }
}
