/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The event manager: each registration, and the registrations filed under it. */
public class u0 {

    public static final u0 a = new u0();

    public final Map<i, List<i>> b = new HashMap<>();
}
