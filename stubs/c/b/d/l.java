/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d;

import java.util.HashMap;
import java.util.Map;

/** The app's components, one per type. */
public class l {

    private final Map<Class<?>, Object> components = new HashMap<>();

    l() {
        components.put(c.b.d.o.g.class, new c.b.d.o.g());
    }

    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
