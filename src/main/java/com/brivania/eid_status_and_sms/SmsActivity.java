/*
 * Lists every text in AppConfig.smsTexts as an inflated row with a share button and a copy button,
 * and puts interstitials in front of sharing, copying and leaving. A tap stores the row's text in
 * selectedText and counts a click. It then either shows the matching guard, whose onAdClosed acts
 * on selectedText, or acts at once; sharing also copies to the clipboard first. Back shows
 * backGuard under the same threshold or falls through to the default back action.
 */
package com.brivania.eid_status_and_sms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.AppConfig;
import com.app.ads.BannerAd;
import com.app.ads.InterstitialGuard;

public class SmsActivity extends AppCompatActivity {

    /**
     * Parallel arrays indexed like AppConfig.smsTexts and sized in onCreate. For an empty list
     * they are empty and no rows are added.
     */
    public TextView[] templateTexts;
    public Button[] templateLeftButtons, templateRightButtons;
    public LinearLayout templateContainer;
    public TextView topRightButton;
    public InterstitialGuard backGuard,rightGuard,leftGuard;
    /**
     * Shared by all rows, it holds the text of the row tapped last. The guards' close callbacks
     * read it, so it is set before any guard is shown.
     */
    public String selectedText;


    public void leftButtonTopSMSActivity(View view) {
        onBackPressed();
    }

    /**
     * Shows a toast, then replaces the primary clip with a plain-text clip labelled "sms text"
     * holding whatever text is passed.
     */
    public final void copySms(String text) {
        Toast.makeText(SmsActivity.this, "sms কপি হয়েছে", Toast.LENGTH_SHORT).show();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("sms text", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void onBackPressed() {
        AppConfig.countClick();
        if (backGuard.isLoaded() && AppConfig.clickCount >= AppConfig.clickLimit) {
            backGuard.show();
        } else {
            // The dispatcher, with no callbacks registered here, runs the default Activity back
            // action, so this does not recurse into the override. backGuard's close callback takes
            // the same path.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static final int MODE=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);

        LinearLayout linearLayout = findViewById(R.id.LL_Banner_Sms_1);

        BannerAd banner = new BannerAd(this, linearLayout, getWindowManager().getDefaultDisplay()) {
            @Override
            public void onAdFailed(String message) {

            }

            @Override
            public void onAdLoaded() {

            }
        };

        templateTexts = new TextView[AppConfig.smsTexts.length];
        templateLeftButtons = new Button[AppConfig.smsTexts.length];
        templateRightButtons = new Button[AppConfig.smsTexts.length];
        templateContainer = findViewById(R.id.Main_Linear_Layout);
        topRightButton = findViewById(R.id.buttonTopRightSMSActivity);

        backGuard = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                SmsActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        };

        leftGuard = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                shareSms(SmsActivity.this);
            }
        };

        rightGuard = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                copySms(selectedText);
            }
        };

        topRightButton.setText(AppConfig.topRightLabel);
        for (int i = 0; i < AppConfig.smsTexts.length; i++) {
            // Inflated with no parent, so the row root's layout attributes are ignored and addView
            // gives it the container's default parameters.
            View template = getLayoutInflater().inflate(R.layout.sms_temp, null);
            templateTexts[i] = template.findViewById(R.id.TV_SMS_Temp);
            templateTexts[i].setText(AppConfig.smsTexts[i]);

            templateLeftButtons[i] = template.findViewById(R.id.B_SMS_Temp_Left);
            // A final copy of i for the listeners. They read templateTexts[index] at tap time, so
            // the row's current TextView text is what gets shared or copied.
            final int index = i;
            templateLeftButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedText=templateTexts[index].getText().toString();
                    AppConfig.countClick();
                    if (leftGuard.isLoaded() && AppConfig.clickCount >= AppConfig.clickLimit) {
                        leftGuard.show();
                    } else {
                        shareSms(SmsActivity.this);
                    }
                }
            });
            templateRightButtons[i] = template.findViewById(R.id.B_SMS_Temp_Right);
            templateRightButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedText=templateTexts[index].getText().toString();
                    AppConfig.countClick();
                    if (rightGuard.isLoaded() && AppConfig.clickCount >= AppConfig.clickLimit) {
                        rightGuard.show();
                    } else {
                        copySms(selectedText);
                    }
                }
            });
            templateContainer.addView(template);
        }
    }

    /**
     * Static but bound to one SmsActivity. It copies selectedText via copySms, which shows its own
     * toast, then offers the same text through an untitled share chooser.
     */
    public static void shareSms(SmsActivity context){
        Toast.makeText(context, "sms শেয়ার করুন", Toast.LENGTH_SHORT).show();
        context.copySms(context.selectedText);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.selectedText);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        context.startActivity(shareIntent);
    }

}
