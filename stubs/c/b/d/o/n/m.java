/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A database's repo: it runs its work in order and keeps the event registrations per path. */
public class m {

    public final Map<k, List<i>> registrations = new HashMap<>();

    public void l(Runnable work) {
        work.run();
    }

    public synchronized void a(i registration) {
        registrations.computeIfAbsent(registration.e().a, path -> new ArrayList<>()).add(registration);
    }
}
