/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n.y0;

import java.util.Objects;

/** A query spec: a path with query parameters. */
public class k {

    public final c.b.d.o.n.k a;
    public final h params;

    public k(c.b.d.o.n.k path, h params) {
        a = path;
        this.params = params;
    }

    /** The default spec of a path. */
    public static k a(c.b.d.o.n.k path) {
        return new k(path, h.a);
    }

    public boolean b() {
        return params == h.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).a.equals(a) && ((k) other).params == params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
