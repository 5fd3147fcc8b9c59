/* Stand-in for the realtime-database client: no server is reached. */
package c.b.b.b.c;

public class k {

    /** Throws a NullPointerException with the message when the object is null. */
    public static void p(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
