/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o;

/** A listener for a node's value. */
public interface j {
}
