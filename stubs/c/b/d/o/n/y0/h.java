/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n.y0;

/** A query's parameters: this stand-in has only the default ones, which constrain nothing. */
public class h {

    public static final h a = new h();
}
