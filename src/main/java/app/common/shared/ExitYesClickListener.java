/*
 * On a click it dismisses the dialog and then finishes the activity. Dismissing first means the
 * window is not left showing over an activity that is finishing.
 */
package app.common.shared;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The exit window's Yes: closes the window and leaves the activity. */
public class ExitYesClickListener implements View.OnClickListener {

    private final Activity activity;
    private final Dialog dialog;

    public ExitYesClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
