/*
 * Home menu whose buttons open another screen, the store, an update link, a share sheet, an email
 * composer or a social page, each behind its own interstitial. Every handler calls
 * AppConfig.countClick and then either shows its loaded interstitial, once clickCount has reached
 * clickLimit, or performs the action at once. Each interstitial's onAdClosed, set up in onCreate,
 * repeats that same action, so the user reaches the target either way. Back opens a custom exit
 * dialog instead of leaving directly.
 */
package com.brivania.eid_status_and_sms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.AppConfig;
import com.app.ads.InterstitialGuard;

public class MainActivity extends AppCompatActivity {

    public static final int MODE=0;

    /**
     * There is one guard per menu button plus one for the exit dialog's image. All are created in
     * onCreate, which runs before any click handler dereferences them.
     */
    public InterstitialGuard homeAction,shareAction,appStoreAction,mailAction,facebookAction,updateAction,websiteAction;



    /**
     * Opens AppConfig.storeLink directly when the ad is not loaded or the count is below
     * clickLimit. Any exception from the launch is swallowed, not only a missing handler.
     */
    public void goToAppStore(View view) {
        Toast.makeText(MainActivity.this, "আমাদের অন্যান্য অ্যাপ দেখুন", Toast.LENGTH_SHORT).show();
        AppConfig.countClick();
        // Example: with clickLimit 3, taps that leave clickCount at 1 or 2 go straight to the
        // store. Once it reads 3 or more and the ad is loaded, the ad shows instead and the store
        // opens when it closes.
        if (appStoreAction.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            appStoreAction.show();
        }else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.storeLink)));
            } catch (Exception ignored) {

            }
        }
    }

    public void homeActivityButtonClicked(View view) {
        Toast.makeText(MainActivity.this, "অনুগ্রহ করে ৫ স্টার দিন", Toast.LENGTH_SHORT).show();
        AppConfig.countClick();
        if (homeAction.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            homeAction.show();
        }else {
            // Calling finish after starting the next screen removes this menu from the back stack,
            // so back from there does not return here; the homeAction close callback does the
            // same.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    public void updateButtonClicked(View view) {
        Toast.makeText(MainActivity.this, "অ্যাপ আপডেট করুন", Toast.LENGTH_SHORT).show();
        AppConfig.countClick();
        if (updateAction.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            updateAction.show();
        }else {
            // If no app handles updateLink, the tap does nothing; the Facebook link and both ads'
            // closes use the same catch.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
            } catch (ActivityNotFoundException ignored) {

            }
        }
    }

    public void shareButtonClicked(View view) {
        Toast.makeText(MainActivity.this, "বন্ধুদের সাথে অ্যাপ শেয়ার করুন", Toast.LENGTH_SHORT).show();
        AppConfig.countClick();
        if (shareAction.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            shareAction.show();
        }else {
            // Builds a plain-text ACTION_SEND carrying AppConfig.shareText and wraps it in a
            // chooser with no title, so the system picker lists the apps that accept text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText);
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);
        }
    }

    public void googleButtonClicked(View view) {
        Toast.makeText(MainActivity.this, "আমাদের সাথে সরাসরি যোগাযোগ করুন", Toast.LENGTH_SHORT).show();
        AppConfig.countClick();
        if (mailAction.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            mailAction.show();
        }else {
            // SENDTO with a bare mailto: URI targets apps that handle mailto. The extras prefill
            // the recipient, use the app name as the subject and put AppConfig.appLink in the
            // body; mailAction's close callback builds the same intent.
            Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
            sendEmail.setType("message/rfc822");
            sendEmail.setData(Uri.parse("mailto:"));
            sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            sendEmail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendEmail.putExtra(Intent.EXTRA_TEXT, AppConfig.appLink);
            try {
                startActivity(Intent.createChooser(sendEmail, "Send mail..."));
            } catch (android.content.ActivityNotFoundException e) {

            }
        }
    }


    public void facebookButtonClicked(View view) {
        Toast.makeText(MainActivity.this, "আমাদের ফেসবুক পেইজে যুক্ত হোন", Toast.LENGTH_SHORT).show();
        AppConfig.countClick();
        if (facebookAction.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
            facebookAction.show();
        }else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.facebookLink)));
            } catch (ActivityNotFoundException ignored) {

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));

        // Each anonymous subclass overrides only onAdClosed, so loading and showing stay as
        // InterstitialGuard implements them. The override carries the button's real action, which
        // runs after the ad is dismissed.
        appStoreAction = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.storeLink)));
                } catch (Exception ignored) {

                }
            }
        };

        homeAction = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                // Uses MainActivity.this because a bare this here refers to the guard, not the
                // activity.
                startActivity(new Intent(MainActivity.this, HomeActivity.class));
                finish();
            }
        };

        updateAction = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
                } catch (ActivityNotFoundException ignored) {

                }
            }
        };

        facebookAction = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.facebookLink)));
                } catch (ActivityNotFoundException ignored) {

                }
            }
        };

        mailAction = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
                sendEmail.setType("message/rfc822");
                sendEmail.setData(Uri.parse("mailto:"));
                sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                sendEmail.putExtra(Intent.EXTRA_SUBJECT, MainActivity.this.getString(R.string.app_name));
                sendEmail.putExtra(Intent.EXTRA_TEXT, AppConfig.appLink);
                try {
                    startActivity(Intent.createChooser(sendEmail, "Send mail..."));
                } catch (android.content.ActivityNotFoundException e) {

                }
            }
        };

        shareAction = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            }
        };

        // Serves the exit dialog's image and opens AppConfig.promoLink after the ad closes.
        websiteAction = new InterstitialGuard(this) {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.promoLink)));
            }
        };


    }

    @Override
    public void onBackPressed() {


        // Does not call super, so back never leaves directly. A new dialog is built from
        // exit_window on every press and given a transparent window so the layout's own background
        // shows. Outside touches leave it open, but the back key can still cancel it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.exit_window, null);
        Button cancelButton = dialogView.findViewById(R.id.buttonNoExitWindow);
        Button exitButton = dialogView.findViewById(R.id.buttonYesExitWindow);
        ImageView imageView = dialogView.findViewById(R.id.imageViewExitWindow);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first so its window is no longer showing when the
                // default back action runs.
                dialog.dismiss();
                // With no callback registered on the dispatcher, it falls back to the default
                // Activity back action, which finishes this activity. It does not re-enter this
                // override, so the dialog is not reopened.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The image behaves like the menu buttons: it counts a click and either shows
        // websiteAction or opens AppConfig.promoLink, leaving the dialog open behind the new
        // screen.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.countClick();
                if (websiteAction.isLoaded() && AppConfig.clickCount>=AppConfig.clickLimit){
                    websiteAction.show();
                }else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.promoLink)));
                }
            }
        });
    }
}
