/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n.x0;

import c.b.d.o.d_2;
import c.b.d.o.n.o;

import java.net.URI;
import java.net.URISyntaxException;

public class j {

    /** Parses a database URL into its repo info and its path. */
    public static f c(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getHost() == null) {
                throw new d_2("Invalid database URL: " + url);
            }
            return new f(new o(uri.getHost(), uri.getScheme().equals("https")), new c.b.d.o.n.k(uri.getPath()));
        } catch (URISyntaxException e) {
            throw new d_2("Invalid database URL: " + url);
        }
    }

    /** Throws when the condition is false. */
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
