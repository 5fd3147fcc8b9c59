/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d;

/** The app's options. */
public class h {

    /** The database URL, or null. */
    public final String c_4;
    public final String g_2;

    public h(String databaseUrl, String projectId) {
        c_4 = databaseUrl;
        g_2 = projectId;
    }
}
