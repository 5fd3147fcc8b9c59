/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

/** A database's config: this stand-in has no settings. */
public class h {
}
