/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import c.b.d.o.j;
import c.b.d.o.n.y0.k;

import java.util.Objects;

/** A value listener's registration on a query spec of a repo. */
public class q0 extends i {

    public final m repo;
    public final j listener;
    private final k spec;

    public q0(m repo, j listener, k spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public k e() {
        return spec;
    }

    @Override
    public i a(k spec) {
        return new q0(repo, listener, spec);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q0 && ((q0) other).listener.equals(listener) && ((q0) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, spec);
    }
}
