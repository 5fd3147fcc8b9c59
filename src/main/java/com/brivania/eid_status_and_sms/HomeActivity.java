/*
 * Runs the home screen: a toolbar menu, a navigation drawer, and click handlers that open other
 * screens, a feedback dialog or a store link, with interstitial ads placed in front of most of
 * these actions. Every ad-gated action follows one pattern: call AppConfig.countClick, then show
 * the matching InterstitialGuard if it is loaded and AppConfig.clickCount has reached
 * AppConfig.adFrequency, otherwise run the action at once. Each guard's onAdClosed runs that same
 * action, so the user reaches it on either path. onCreate builds the drawer, banner, native ads
 * and guards, and most other methods depend on those fields being set first. AppConfig is shared
 * state: pageUrl is written here before AppInfoActivity is opened.
 */
package com.brivania.eid_status_and_sms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.AppConfig;
import com.app.ads.BannerAd;
import app.common.shared.ExitCloseClickListener;
import app.common.shared.ExitNoClickListener;
import app.common.shared.ExitYesClickListener;
import com.app.ads.InterstitialGuard;
import app.common.shared.NativeAdHelper;

import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("ALL")
public class HomeActivity extends AppCompatActivity
{
	// ads
	public BannerAd bannerAd;
	/**
	 * Each guard gets an onAdClosed in onCreate that performs the action it stands in front of;
	 * infoAd serves both the app-info and privacy-policy menu items, and linkAd is only reached
	 * through showMoreAppsPage, which calls its onAdClosed directly.
	 */
	public InterstitialGuard feedbackAd;
	public InterstitialGuard mainActivityAd;
	public InterstitialGuard infoAd;
	public InterstitialGuard linkAd;
	public InterstitialGuard moreAppsAd;

	public static final int ZERO=0;

	// views
	public DrawerLayout drawerLayout;
	public Toolbar toolbar;

	/**
	 * Builds a dialog from layout e2b1 with a name field, a details field and one send button;
	 * taps outside are ignored and only the mail branch calls dismiss, so the dialog stays up
	 * while validation fails.
	 */
	public final void showFeedbackDialog()
	{
		final AlertDialog dialog;
		AlertDialog.Builder builder=new AlertDialog.Builder(this);

		final View view=getLayoutInflater().inflate(R.layout.e2b1, null);

		final EditText nameEditText=view.findViewById(R.id.editText1_e2b1);
		final EditText feedbackEditText=view.findViewById(R.id.editText2_e2b1);
		final Button button=view.findViewById(R.id.button_e2b1);

		builder.setView(view);

		dialog=builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){

				String name=nameEditText.getText().toString();
				String feedback=feedbackEditText.getText().toString();

				// The address is passed as an array because EXTRA_EMAIL expects a String array of
				// recipients.
				String[] all_to={"feedback@app.example"};

				// Details are checked before the name, so each tap flags only one field.
				if(feedback.isEmpty())
				{
					feedbackEditText.setError("Details Required");
					feedbackEditText.setHint("Details Required");
				}
				else if(name.isEmpty())
				{
					nameEditText.setError("Name Required");
					nameEditText.setHint("Name Required");
				}
				else if(feedback.length()>=10)
				{
					Intent intent=new Intent(Intent.ACTION_SENDTO);
					intent.setType("message/rfc822");
					// setData after setType leaves only the mailto: data on the intent, so mail
					// apps are matched by the mailto scheme.
					intent.setData(Uri.parse("mailto:"));
					intent.putExtra(Intent.EXTRA_EMAIL, all_to);
					intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback From: "+name);
					intent.putExtra(Intent.EXTRA_TEXT, "Name: "+name+"\n\nDetails:\n"+feedback);
					try{
						startActivity(Intent.createChooser(intent, "Send mail..."));
					}
					catch(ActivityNotFoundException ignored){}
					dialog.dismiss();
				}
				else
				{
					feedbackEditText.setError("Minimum 10 character");
					feedbackEditText.setHint("Minimum 10 character");
				}
			}
		});
	}

	@Override
	public void onPause(){
		// banner ads are disabled when the frequency is 999 or more
		if(AppConfig.adFrequency<999){
			// active mirrors whether the activity is in the foreground; onResume sets it back to
			// true under the same frequency check.
			bannerAd.active=false;
			bannerAd.stop();
		}
		super.onPause();
	}

	@Override
	public void onResume(){
		super.onResume();
		if(AppConfig.adFrequency<999){
			bannerAd.active=true;
		}
		// load runs on every resume, including the first one right after onCreate has built both
		// helpers, which is why they must exist before the activity resumes.
		nativeAd1.load();
		nativeAd2.load();
	}

	@Override
	public void onBackPressed()
	{
		// An open drawer takes the back press first; only a back press with the drawer closed
		// counts as a click and can lead to an ad.
		if(drawerLayout.isDrawerOpen(GravityCompat.START)){
			drawerLayout.closeDrawer(GravityCompat.START);
		}
		else
		{
			AppConfig.countClick();
			// Example: with adFrequency 3, clickCount 3 and the ad loaded, the ad shows and
			// MainActivity opens from mainActivityAd's onAdClosed; with clickCount 2 it opens at
			// once. finish in both paths keeps this screen off the back stack.
			if(mainActivityAd.isLoaded() && AppConfig.clickCount>=AppConfig.adFrequency){
				mainActivityAd.show();
			}
			else
			{
				startActivity(new Intent(this, MainActivity.class));
				finish();
			}
		}
	}

	/////////////////////// following code is for toolbar-menu ////////////////////////////

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.right_menu, menu);   // Menu Resource, Menu
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		InterstitialGuard ad;

		// Every case returns true, including unknown ids in default, so the superclass handler is
		// never reached.
		switch(item.getItemId()){
			case R.id.rightMenuExit:{
				AlertDialog dialog;
				AlertDialog.Builder builder=new AlertDialog.Builder(this);

				final LayoutInflater inflater=getLayoutInflater();
				final View dialogView=inflater.inflate(R.layout.exit_window, null);
				final Button buttonNo=dialogView.findViewById(R.id.buttonNoExitWindow);
				final Button buttonYes=dialogView.findViewById(R.id.buttonYesExitWindow);
				final ImageView imageViewClose=dialogView.findViewById(R.id.imageViewExitWindow);

				builder.setView(dialogView);
				dialog=builder.create();

				// A transparent window background lets the exit_window layout draw its own shape
				// instead of the default dialog frame.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.show();
				dialog.setCanceledOnTouchOutside(false);

				buttonYes.setOnClickListener(new ExitYesClickListener(this, dialog));

				buttonNo.setOnClickListener(new ExitNoClickListener(this, dialog));

				// The close icon's listener gets no dialog reference, unlike the yes and no
				// buttons.
				imageViewClose.setOnClickListener(new ExitCloseClickListener(this));
				return true;
			}
			case R.id.rightMenuMoreApps:{
				// The same fixed toast text is shown before each of these actions and before
				// SA_Clicked.
				Toast.makeText(HomeActivity.this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();

				AppConfig.countClick();

				if(moreAppsAd.isLoaded() && AppConfig.clickCount>=AppConfig.adFrequency){
					moreAppsAd.show();
				}
				else{
					showMoreAppsPage();
				}
				return true;
			}
			case R.id.rightMenuAppInfo:{
				Toast.makeText(HomeActivity.this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();

				// pageUrl is assigned before the ad check so it is already set when either the
				// direct path or infoAd's onAdClosed reaches showHtmlPage.
				AppConfig.pageUrl="file:///android_asset/appInfo.html";

				AppConfig.countClick();

				// Example: with adFrequency 5 and clickCount 4 the ad is skipped and the page
				// opens now; at clickCount 5 with the ad loaded, the page opens only after the ad
				// is closed.
				if(infoAd.isLoaded() && AppConfig.clickCount>=AppConfig.adFrequency){
					ad=infoAd;
				}
				else
				{
					ad=null;
				}

				if(ad!=null)
				{
					ad.show();
				}
				else
				{
					showHtmlPage();
				}
				return true;
			}
			case R.id.rightMenuFeedback:{
				Toast.makeText(HomeActivity.this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();

				AppConfig.countClick();

				if(feedbackAd.isLoaded() && AppConfig.clickCount>=AppConfig.adFrequency){
					ad=feedbackAd;
				}
				else
				{
					ad=null;
				}

				if(ad!=null)
				{
					ad.show();
				}
				else
				{
					showFeedbackDialog();
				}
				return true;
			}
			case R.id.privacyPolicy:{
				Toast.makeText(HomeActivity.this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();

				// Shares infoAd with the app-info item; only the pageUrl differs, and it is set
				// before the ad can show.
				AppConfig.pageUrl="file:///android_asset/privacyPolicy.html";

				AppConfig.countClick();

				if(infoAd.isLoaded() && AppConfig.clickCount>=AppConfig.adFrequency){
					ad=infoAd;
				}
				else
				{
					ad=null;
				}

				if(ad!=null)
				{
					ad.show();
				}
				else
				{
					showHtmlPage();
				}

				return true;
			}
			default:{
				return true;
			}
		}
	}

	/////////////////////// following code is for drawer ////////////////////////////

	public class NavItemListener implements NavigationView.OnNavigationItemSelectedListener
	{
		@Override
		public boolean onNavigationItemSelected(MenuItem item)
		{
			// The item is marked checked and announced by toast before the switch, so ids without
			// a case still get both.
			item.setChecked(true);
			Toast.makeText(getApplicationContext(),"You Clicked "+item.getTitle(),Toast.LENGTH_SHORT).show();

			switch (item.getItemId()){
				case R.id.mainActivity:
				{
					startActivity(new Intent(HomeActivity.this,MainActivity.class));
					// finish runs before the drawer is closed below, so the close happens on an
					// activity that is already finishing.
					finish();
				} break;
			}

			drawerLayout.closeDrawer(GravityCompat.START);

			// Returning false leaves NavigationView's own selection handling out; the checked
			// state comes from setChecked above.
			return false;
		}
	}

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.activity_home);

/////////////////////////// following code toolbar and drawer hadle /////////////

	  toolbar=findViewById(R.id.toolbarHomeActivity);
	  // The toolbar must be the support action bar before the toggle is built, since the toggle
	  // attaches its indicator to that toolbar.
	  setSupportActionBar(toolbar);

	  getWindow().setStatusBarColor(getResources().getColor(R.color.green2));

	  drawerLayout=findViewById(R.id.drawerLayoutHomeActivity);

	  ActionBarDrawerToggle drawerToggle=new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

	  // register the toggle as a drawer listener
	  drawerLayout.addDrawerListener(drawerToggle);

	  // sync the toggle's indicator with the drawer state
	  drawerToggle.syncState();

	  NavigationView navigationView=findViewById(R.id.nav_view_home_activity);

	  navigationView.setNavigationItemSelectedListener(new NavItemListener());

////////////////////////////////// Banners /////////////////////////////////////////

	  bannerAd=new BannerAd(this,findViewById(R.id.linearLayoutBannerHomeActivity),getWindowManager().getDefaultDisplay()){
		  @Override
		  public void onAdFailed(String error){
		  }

		  @Override
		  public void onAdLoaded(){
		  }
	  };

	  Button buttonSA1=findViewById(R.id.SA1);
	  Button buttonSA2=findViewById(R.id.SA2);
	  Button buttonSA3=findViewById(R.id.SA3);
	  Button buttonSA4=findViewById(R.id.SA4);
	  Button buttonSA5=findViewById(R.id.SA5);
	  Button buttonSA6=findViewById(R.id.SA6);
	  Button buttonSA7=findViewById(R.id.SA7);
	  Button buttonSA8=findViewById(R.id.SA8);
	  Button buttonSA9=findViewById(R.id.SA9);
	  Button buttonSA10=findViewById(R.id.SA10);
	  Button buttonSA11=findViewById(R.id.SA11);
	  Button buttonSA12=findViewById(R.id.SA12);
	  Button buttonSA13=findViewById(R.id.SA13);
	  Button buttonSA14=findViewById(R.id.SA14);
	  Button buttonSA15=findViewById(R.id.SA15);
	  Button buttonSA16=findViewById(R.id.SA16);
	  Button buttonSA17=findViewById(R.id.SA17);
	  Button buttonSA18=findViewById(R.id.SA18);
	  Button buttonSA19=findViewById(R.id.SA19);
	  Button buttonSA20=findViewById(R.id.SA20);
	  Button buttonSA21=findViewById(R.id.SA21);
	  Button buttonSA22=findViewById(R.id.SA22);
	  Button buttonSA23=findViewById(R.id.SA23);
	  Button buttonSA24=findViewById(R.id.SA24);
	  Button buttonSA25=findViewById(R.id.SA25);
	  Button buttonSA26=findViewById(R.id.SA26);
	  Button buttonSA27=findViewById(R.id.SA27);
	  Button buttonSA28=findViewById(R.id.SA28);
	  Button buttonSA29=findViewById(R.id.SA29);

/////////////////////////// following code is for onClicks ads///////////////////////////////////////

	  nativeAd1=new NativeAdHelper(this,findViewById(R.id.CV_native_container_1)){
		  @Override
		  public void onAdLoaded(){
			  // dummyAd1 holds the space until a native ad arrives; it is hidden only on a
			  // successful load and stays visible otherwise.
			  findViewById(R.id.dummyAd1).setVisibility(View.GONE);
		  }
	  };

	  nativeAd2=new NativeAdHelper(this,findViewById(R.id.CV_native_container_2)){
		  @Override
		  public void onAdLoaded(){
			  findViewById(R.id.dummyAd2).setVisibility(View.GONE);
		  }
	  };

	  feedbackAd=new InterstitialGuard(this){
		  @Override
		  public void onAdClosed(){
			  showFeedbackDialog();
		  }
	  };

	  // Closing this ad both opens MainActivity and finishes this screen, matching the direct path
	  // in onBackPressed.
	  mainActivityAd=new InterstitialGuard(this){
		  @Override
		  public void onAdClosed(){
			  startActivity(new Intent(HomeActivity.this, MainActivity.class));
			  finish();
		  }
	  };

	  infoAd=new InterstitialGuard(this){
		  @Override
		  public void onAdClosed(){
			  showHtmlPage();
		  }
	  };

	  linkAd=new InterstitialGuard(this){
		  @Override
		  public void onAdClosed(){
			  try
			  {
				  // The market URL is tried first; if no app can handle it, the web URL is opened
				  // instead, and a failure there is not caught.
				  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketUrl)));
			  }
			  catch(ActivityNotFoundException e)
			  {
				  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.webUrl)));
			  }
		  }
	  };

	  moreAppsAd=new InterstitialGuard(this){
		  @Override
		  public void onAdClosed(){
			  showMoreAppsPage();
		  }
	  };

	  viewClickAd=new InterstitialGuard(this){
		  @Override
		  public void onAdClosed()
		  {
			  // Unlike mainActivityAd, this path does not call finish, so back from
			  // DetailsActivity returns here.
			  startActivity(new Intent(HomeActivity.this, DetailsActivity.class));
		  }
	  };

	  saAd=new InterstitialGuard(this){
		  @Override
		  public void onAdClosed(){
			  showSaPage();
		  }
	  };

  }

  /**
   * Declared after onCreate but assigned in it; onResume, SA_Clicked and DA_Clicked read them and
   * need onCreate to have run.
   */
  public NativeAdHelper nativeAd1, nativeAd2;
  public InterstitialGuard viewClickAd, saAd;

  /**
   * Holds the view passed to the most recent SA_Clicked or DA_Clicked call.
   */
  public View lastClickedView;

  /**
   * Has the public void (View) shape that a layout's android:onClick attribute requires; counts a
   * click and opens SmsActivity directly or after saAd is closed.
   */
  public void SA_Clicked(View view)
  {
	  Toast.makeText(HomeActivity.this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();

	  InterstitialGuard ad;

	  lastClickedView=view;

	  AppConfig.countClick();

	  if(saAd.isLoaded() && AppConfig.clickCount>=AppConfig.adFrequency){
		  ad=saAd;
	  }
	  else
	  {
		  ad=null;
	  }

	  if(ad!=null)
	  {
		  ad.show();
	  }
	  else
	  {
		  showSaPage();
	  }

  }

  /**
   * Same gate as SA_Clicked but without the toast, leading to DetailsActivity either directly or
   * from viewClickAd's onAdClosed.
   */
  public void DA_Clicked(View view)
  {
	  InterstitialGuard ad;
	  lastClickedView=view;

	  AppConfig.countClick();

	  if(viewClickAd.isLoaded() && AppConfig.clickCount>=AppConfig.adFrequency){
		  ad=viewClickAd;
	  }
	  else
	  {
		  ad=null;
	  }

	  if(ad!=null)
	  {
		  ad.show();
	  }
	  else
	  {
		  startActivity(new Intent(this, DetailsActivity.class));
	  }

  }

	/** Shows AppConfig.pageUrl, set by the menu item, in AppInfoActivity. */
	public void showHtmlPage()
	{
		startActivity(new Intent(this, AppInfoActivity.class));
	}

	/** The maker's apps: linkAd's action, the market link with the web link as fallback. */
	public void showMoreAppsPage()
	{
		linkAd.onAdClosed();
	}

	public void showSaPage()
	{
		// SmsActivity is opened without finish, so this screen stays beneath it.
		startActivity(new Intent(this, SmsActivity.class));
	}

}
