/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d;

/** The app: its options and its components. */
public class g {

    private static g defaultApp;

    public final h f_3;
    public final l g_2 = new l();

    public g(h options) {
        f_3 = options;
    }

    /** The default app, with the app's project id and no database URL. */
    public static synchronized g b() {
        if (defaultApp == null) {
            defaultApp = new g(new h(null, "eid-status-and-sms"));
        }
        return defaultApp;
    }

    /** Throws when the app has no options to work with. */
    public void a() {
        if (f_3 == null) {
            throw new IllegalStateException("The app has no options.");
        }
    }
}
