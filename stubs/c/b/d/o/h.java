/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o;

/** The work that adds a registration to its query's repo. */
public class h implements Runnable {

    private final i query;
    private final c.b.d.o.n.i registration;

    public h(i query, c.b.d.o.n.i registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.a(registration);
    }
}
