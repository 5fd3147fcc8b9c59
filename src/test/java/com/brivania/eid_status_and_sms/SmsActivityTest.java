/*
 * Robolectric tests for SmsActivity's list of texts: one row per AppConfig.smsTexts entry, each
 * row with a copy button and a copy-and-share button, and two ways to leave. Rows are read by
 * index from the layout's children, so the tests rely on the rows being that layout's only
 * children, in the array's order. The ad variant repeats copy, share and leaving with each
 * interstitial loaded and clickCount at 1000.
 */
package com.brivania.eid_status_and_sms;

import static com.brivania.eid_status_and_sms.Screens.nextChosen;
import static com.brivania.eid_status_and_sms.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ads.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsActivityTest {

    @Test
    public void showsOneRowPerText() throws Exception {
        SmsActivity activity = start(SmsActivity.class, null, false);
        ViewGroup rows = activity.findViewById(R.id.Main_Linear_Layout);
        // Every child is counted, so any non-row view added to this layout would break the count.
        assertEquals(AppConfig.smsTexts.length, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.TV_SMS_Temp);
            assertEquals(AppConfig.smsTexts[i], text.getText().toString());
        }
    }

    @Test
    public void copyAndShareTakeTheirRowsText() throws Exception {
        checkCopyAndShare(start(SmsActivity.class, null, false));
    }

    @Test
    public void backAndTopLeftLeave() throws Exception {
        checkLeaving(false);
    }

    @Test
    public void eachClosedAdRunsTheSameAction() throws Exception {
        checkCopyAndShare(start(SmsActivity.class, null, true));
        checkLeaving(true);
    }

    private static void checkCopyAndShare(SmsActivity activity) {
        ViewGroup rows = activity.findViewById(R.id.Main_Linear_Layout);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // The right button copies only. Rows 1 and 2 hold different texts, so a button that read
        // the wrong row would be caught.
        rows.getChildAt(1).findViewById(R.id.B_SMS_Temp_Right).performClick();
        assertEquals(AppConfig.smsTexts[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The left button both copies and shares, so the clipboard and the chooser must carry the
        // same text.
        rows.getChildAt(2).findViewById(R.id.B_SMS_Temp_Left).performClick();
        assertEquals(AppConfig.smsTexts[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy click above must not have started anything; otherwise nextChosen would read
        // that intent instead of the share.
        Intent share = nextChosen(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppConfig.smsTexts[2], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * A fresh activity is used for each way out, since either one finishes the screen.
     */
    private static void checkLeaving(boolean ads) throws Exception {
        SmsActivity activity = start(SmsActivity.class, null, ads);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        activity = start(SmsActivity.class, null, ads);
        activity.findViewById(R.id.leftButtonTopSMSActivity).performClick();
        assertTrue(activity.isFinishing());
    }
}
