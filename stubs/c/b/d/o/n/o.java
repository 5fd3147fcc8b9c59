/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import java.util.Objects;

/** Where a database lives: its host, and whether it is reached over a secure scheme. */
public class o {

    public final String host;
    public final boolean secure;

    public o(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o && ((o) other).host.equals(host) && ((o) other).secure == secure;
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, secure);
    }
}
