/*
 * Holds only the dialog and dismisses it on each click, which leaves the activity that showed it
 * running; Screens.checkExitWindow expects that activity not to be finishing afterwards.
 */
package app.common.shared;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The exit window's No: closes the window and stays. */
public class ExitNoClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public ExitNoClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
