/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n.x0;

import c.b.d.o.d_2;

public class k {

    /** Throws for a path with a character that a database key can't hold. */
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new d_2("Invalid database path: " + path + ". Keys can't contain '.', '#', '$', '[' or ']'.");
        }
    }
}
