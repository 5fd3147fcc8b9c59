/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o;

/** The database exception. */
public class d_2 extends RuntimeException {

    public d_2(String message) {
        super(message);
    }
}
