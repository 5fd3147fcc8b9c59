/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import java.util.ArrayList;
import java.util.List;

/** A path: the keys from the root down. */
public class k {

    private final List<String> keys = new ArrayList<>();

    public k(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
