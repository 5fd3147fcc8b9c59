/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import c.b.d.o.f;

/** Creates repos; this stand-in's repo needs neither the config nor the database to keep its registrations. */
public class w {

    public static m a(h config, o repoInfo, f database) {
        return new m();
    }
}
