/* Stand-in for the realtime-database client: no server is reached. */
package c.b.d.o.n;

import c.b.d.o.n.y0.k;

/** An event registration: what it listens to, and the event manager it was filed with. */
public abstract class i {

    /** Whether the user asked for it. */
    public boolean c_4;
    public u0 b;

    public abstract k e();

    /** The same registration on another query spec. */
    public abstract i a(k spec);

    /** Whether the registration has been removed: this stand-in removes none. */
    public boolean g() {
        return false;
    }
}
