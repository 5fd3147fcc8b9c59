/*
 * Entry screen that takes one of two exclusive branches, chosen by handledLink. One forwards a
 * "link" extra to a browsable viewer and finishes. The other shows the splash, resolves and checks
 * a database URL, registers a listener with no overrides on the Advertisement_Click_Limit path
 * and, three seconds later, opens MainActivity. Failures in the URL checks throw out of onCreate
 * before the delayed navigation is posted.
 */
package com.brivania.eid_status_and_sms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.d.g;
import c.b.d.o.d_2;
import c.b.d.o.e;
import c.b.d.o.f;
import c.b.d.o.h;
import c.b.d.o.i;
import c.b.d.o.n.m;
import c.b.d.o.n.q0;
import c.b.d.o.n.u0;
import c.b.d.o.n.w;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SplashScreen extends AppCompatActivity {

    /**
     * Set only after startActivity returns without throwing, so a failed launch leaves it false
     * and the splash runs normally.
     */
    public boolean handledLink=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Intent intentFromMessage=getIntent();

        if (intentFromMessage.hasExtra("link")){
            try {
                // The extra may be null or not a usable URI; any exception from parsing or
                // launching is logged under the "link" tag instead of crashing.
                Intent linkIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(intentFromMessage.getExtras().getString("link")));
                linkIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(linkIntent);
                handledLink=true;
            } catch (Exception ex) {
                Log.d("link", "onCreate: "+ex.toString());
            }
        }


        if (handledLink){
            finish();
        }else {


            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.sky_blue));

            // Resolve the database URL from the Firebase options
            g app = g.b();
            app.a();
            String str = app.f_3.c_4;
            if (str == null) {
                app.a();
                if (app.f_3.g_2 == null) {
                    throw new d_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                app.a();
                str = "https://" + app.f_3.g_2 + "-default-rtdb.firebaseio.com";
            }
            f database;
            // The lookup runs under a lock on f.class. Checks run in order: empty URL, null app,
            // null component, then a URL that carries a path. Any failure throws before database
            // is assigned.
            synchronized (f.class) {
                if (TextUtils.isEmpty(str)) {
                    throw new d_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
                app.a();
                c.b.d.o.g component = app.g_2.a(c.b.d.o.g.class);
                Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                c.b.d.o.n.x0.f parsedUrl = c.b.d.o.n.x0.j.c(str);
                if (!parsedUrl.b.isEmpty()) {
                    throw new d_2("Specified Database URL '" + str + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
                }
                database = component.a(parsedUrl.a);
            }

            // Create the database connection on first use
            synchronized (database) {
                // The null check and the assignment share the lock on database, so with concurrent
                // callers c is assigned once and later reads reuse it.
                if (database.c == null) {
                    database.c = w.a(database.b, database.a, database);
                }
            }

            // Register a listener on "Advertisement_Click_Limit" so the node is kept in sync
            c.b.d.o.n.x0.k.b("Advertisement_Click_Limit");
            c.b.d.o.n.k path = new c.b.d.o.n.k("Advertisement_Click_Limit");
            m repo = database.c;
            i reference = new e(repo, path);
            c.b.d.o.j listener = new c.b.d.o.j() {};
            q0 registration = new q0(repo, listener, new c.b.d.o.n.y0.k(path, reference.c_4));
            u0 eventManager = u0.a;
            synchronized (eventManager.b) {
                // A list is created on first use per key, so registering under an existing key
                // appends to that list rather than replacing it.
                List<c.b.d.o.n.i> registrations = eventManager.b.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.b.put(registration, registrations);
                }
                registrations.add(registration);
                if (!registration.e().b()) {
                    c.b.d.o.n.i defaultRegistration = registration.a(c.b.d.o.n.y0.k.a(registration.e().a));
                    List<c.b.d.o.n.i> defaultRegistrations = eventManager.b.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.b.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                // c_4 and b are set while eventManager.b is still locked, so another thread taking
                // that lock never finds this registration listed with those fields unset.
                registration.c_4 = true;
                c.b.d.o.n.x0.j.b(!registration.g(), "");
                c.b.d.o.n.x0.j.b(registration.b == null, "");
                registration.b = eventManager;
            }
            repo.l(new h(reference, registration));

            // The no-argument Handler posts to the looper of the thread running onCreate, the main
            // thread. After 3000 ms it shows a toast, opens MainActivity and finishes, so back
            // from there skips this screen.
            new Handler().postDelayed(new Runnable() {
                // Using handler with postDelayed called runnable run method
                @Override
                public void run() {
                    Toast.makeText(SplashScreen.this, "অনুগ্রহ করে ৫ স্টার দিন", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    finish();
                }
            }, 3000);
        }

    }
}
