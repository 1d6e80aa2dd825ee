/*
 * Runs the main menu screen: eighteen buttons each open their own numbered screen, and Firebase
 * Realtime Database nodes drive which buttons and texts are visible, what the texts and date say,
 * and which image URL is shown. Navigation goes through an interstitial ad when one is ready.
 * onStart loads the ad into mInterstitialAd, a click stores the button id in SharedPreferences and
 * shows the ad, and the dismissal callback reads that id back to pick the screen. With no ad
 * ready, the screen opens after a two-second progress wait instead. Database listeners are
 * attached in onStart through listen and detached in onStop, and each onStart also compares a
 * Remote Config version code with the installed one to decide whether to show a store dialog.
 */
package com.callevex.librefutbolts;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * State is shared between onCreate, which binds views and click handlers once, and onStart, which
 * reloads the ad, rebinds the same view fields and attaches fresh database listeners on every
 * return to the foreground.
 */
public class MainActivity extends AppCompatActivity {
	private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Written only by the load callback in onStart and read by every button handler; it is set
	 * back to null when the ad is shown, fails to show or fails to load, and any null value sends
	 * clicks to the delayed-start path.
	 */
	private InterstitialAd mInterstitialAd;
	private static final String TAG = "AdMob";
	/**
	 * Passed to OneSignal.setAppId in onCreate after initWithContext.
	 */
	private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
	/**
	 * Field initializers run before onCreate, so the database instance and the reference to the
	 * "image" node exist before any lifecycle method uses them.
	 */
	private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
	private DatabaseReference reference = firebaseDatabase.getReference();
	/**
	 * The string stored at this node is treated as an image URL by the listener attached in
	 * onStart.
	 */
	private DatabaseReference childReference = reference.child("image");
	/**
	 * Keyed by listener, so each anonymous listener from onStart gets its own entry even though
	 * several share the root instance. onStop uses each value to detach its key, then empties the
	 * map so the next onStart starts from zero entries instead of stacking duplicates.
	 */
	private final Map<ValueEventListener, DatabaseReference> listeners = new HashMap<>();
	private AdView mAdView;
	ImageView image;
	ProgressBar pd;
	/**
	 * Created in onCreate on the main thread, so runnables posted to it run on the UI thread and
	 * may change views and start activities.
	 */
	Handler setDelay;
	/**
	 * Replaced on each click that finds no ad ready; reassigning the field does not cancel a
	 * runnable the handler has already queued, because the handler keeps its own reference.
	 */
	Runnable startDelay;

	Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10;
	Button btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18;
	TextView fecha;
	TextView texto1, texto2, texto3, texto4, texto5, texto6, texto7, texto8, texto9, texto10;
	TextView texto11, texto12;


	/**
	 * Overwritten on every getVersionCode call; it has no meaning between calls.
	 */
	private PackageInfo pInfo;
	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	private TextView textViewCurrentVersion;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById below, otherwise every lookup returns
		// null.
		setContentView(R.layout.activity_main);
		// Subscribes this install to the "web_app" messaging topic, so messages sent to that topic
		// reach the device; the completion listener reads the outcome but takes no action on it.
		FirebaseMessaging.getInstance().subscribeToTopic("web_app")
				.addOnCompleteListener(new OnCompleteListener<Void>() {
					@Override
					public void onComplete(@NonNull Task<Void> task) {
						task.isSuccessful();
					}
				});
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
		// Starts the Mobile Ads SDK; the completion callback is empty, so nothing in onCreate
		// waits for initialization to finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		// One request object is reused for the startup interstitial and the banner loaded further
		// down.
		final AdRequest adRequest = new AdRequest.Builder().build();
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Loads an interstitial at creation and shows it as soon as it arrives. This ad is never
		// stored in mInterstitialAd, so it plays no part in button navigation, and its content
		// callback only passes each event to the base class.
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						interstitialAd.show(MainActivity.this);
						interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								super.onAdFailedToShowFullScreenContent(adError);
							}

							@Override
							public void onAdShowedFullScreenContent() {
								super.onAdShowedFullScreenContent();
							}

							@Override
							public void onAdDismissedFullScreenContent() {
								super.onAdDismissedFullScreenContent();
							}

							@Override
							public void onAdImpression() {
								super.onAdImpression();
							}

							@Override
							public void onAdClicked() {
								super.onAdClicked();
							}
						});
					}
					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						// On load failure a short toast shows the SDK's error message; no retry
						// happens here, and the button flow depends only on the separate load in
						// onStart.
						Toast.makeText(MainActivity.this, "Failed to Load Ad because=" + loadAdError.getMessage(), Toast.LENGTH_SHORT).show();
						// No InterstitialAd is shown as it failed to load
					}
				});
		// The first argument sets logcat detail to verbose and the second turns off on-screen log
		// alerts.
		OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
		// Initialize with your OneSignal App ID
		OneSignal.initWithContext(this);
		// The app id is set after initWithContext so the SDK has a context when it starts; the
		// next call asks the user for notification permission.
		OneSignal.setAppId(ONESIGNAL_APP_ID);

		OneSignal.promptForPushNotifications();
		// The no-argument Handler binds to the current thread's looper, which in onCreate is the
		// main thread.
		setDelay = new Handler();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
		image = findViewById(R.id.image);
		pd = findViewById(R.id.pd);
		MobileAds.initialize(this, initializationStatus -> {});
		mAdView = findViewById(R.id.adView);
		// The banner is loaded once per creation and is not reloaded in onStart.
		mAdView.loadAd(adRequest);
		Log.d(TAG, "MainActivity-Started");
		// These lookups give the click handlers their views; onStart looks the same ids up again
		// before attaching visibility listeners, and both lookups return the same views from this
		// layout.
		btn1 = findViewById(R.id.btn_1);
		btn16 = findViewById(R.id.btn_16);
		btn2 = findViewById(R.id.btn_2);
		btn17 = findViewById(R.id.btn_17);
		btn3 = findViewById(R.id.btn_3);
		btn18 = findViewById(R.id.btn_18);
		btn4 = findViewById(R.id.btn_4);
		btn5 = findViewById(R.id.btn_5);
		btn6 = findViewById(R.id.btn_6);
		btn7 = findViewById(R.id.btn_7);
		btn8 = findViewById(R.id.btn_8);
		btn9 = findViewById(R.id.btn_9);
		btn10 = findViewById(R.id.btn_10);
		btn11 = findViewById(R.id.btn_11);
		btn12 = findViewById(R.id.btn_12);
		btn13 = findViewById(R.id.btn_13);
		btn14 = findViewById(R.id.btn_14);
		btn15 = findViewById(R.id.btn_15);
		// Every button follows this pattern. With an ad ready, the button's view id is saved
		// before show() because the dismissal callback set in onStart reads it back to choose the
		// screen. Without one, the progress bar appears and MainActivity1 starts 2000 ms later,
		// then the bar is hidden.
		btn1.setOnClickListener(v -> {
			Log.d(TAG, "Button-1 Clicked");

			// A non-null value means onStart's load succeeded and the ad has not been shown yet,
			// because showing it sets the field back to null.
			if (mInterstitialAd != null) {
				save_id(btn1.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = () -> {
					startActivity(new Intent(MainActivity.this, MainActivity1.class));
					pd.setVisibility(View.GONE);
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});

		// Buttons 2 to 18 repeat the btn1 structure with the target class numbered like the
		// button; adding or renumbering a button means changing its handler here, its case in
		// onAdDismissedFullScreenContent and its database listener in onStart together.
		btn2.setOnClickListener(v -> {
			Log.d(TAG, "Button-2 Clicked");
			if (mInterstitialAd != null) {
				// Saving before showing matters: if show() dismissed quickly and the id were
				// written afterwards, the switch could read the previous click's id.
				save_id(btn2.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this, MainActivity2.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});

		// Same flow for btn3 and MainActivity3; a tap with the ad ready followed by dismissal
		// reaches the R.id.btn_3 case.
		btn3.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn3.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this, MainActivity3.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn4.setOnClickListener(v -> {
			Log.d(TAG, "Button-4 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn4.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity4.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn5.setOnClickListener(v -> {
			Log.d(TAG, "Button-4 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn5.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity5.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		// Same flow for btn6; with no ad ready, a second tap within the two seconds queues a
		// second delayed start.
		btn6.setOnClickListener(v -> {
			Log.d(TAG, "Button-6 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn6.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity6.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn7.setOnClickListener(v -> {
			Log.d(TAG, "Button-7 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn7.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity7.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn8.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn8.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity8.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn9.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn9.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity9.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		// Same flow for btn10 and MainActivity10.
		btn10.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn10.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity10.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn11.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn11.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity11.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn12.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn12.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity12.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn13.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn13.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity13.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn14.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn14.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity14.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		// Same flow for btn15 and MainActivity15.
		btn15.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn15.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity15.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn16.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn16.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity16.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		btn17.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn17.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity17.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});
		// Last of the eighteen handlers; btn18 maps to MainActivity18 here and in the dismissal
		// switch.
		btn18.setOnClickListener(v -> {
			Log.d(TAG, "Button-3 Clicked");
			if (mInterstitialAd != null) {
				save_id(btn18.getId());
				mInterstitialAd.show(MainActivity.this);
			} else {
				Log.d(TAG, "The interstitial ad wasn't ready yet.");
				pd.setVisibility(View.VISIBLE);
				startDelay = new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(MainActivity.this,MainActivity18.class);
						startActivity(intent);
						pd.setVisibility(View.GONE);
					}
				};
				setDelay.postDelayed(startDelay, 2000); //2000 means 2 Seconds

			}
		});

	}
	/**
	 * Stores the clicked view id under "mID" in the private "SAVING" preferences. apply() writes
	 * to disk in the background but updates the in-memory copy at once, so load_id in the
	 * dismissal callback sees the new id right away; the value also survives restarts until the
	 * next ad-path click replaces it.
	 */
	private void save_id(int id) {
		SharedPreferences pref = getSharedPreferences("SAVING", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("mID", id);
		editor.apply();
	}
	/**
	 * Returns the id saved by the last ad-path click, or 3000 when none was ever saved; a value
	 * that matches no case in the dismissal switch leaves that dismissal without a screen to open.
	 */
	private int load_id() {
		SharedPreferences pref = getSharedPreferences("SAVING", MODE_PRIVATE);
		return pref.getInt("mID", 3000);
	}
	/**
	 * Adds the listener to the reference and keeps the pair, so that onStop removes it and the
	 * next onStart adds it again.
	 */
	private void listen(DatabaseReference ref, ValueEventListener listener) {
		ref.addValueEventListener(listener);
		// The pair is recorded only after the listener is attached, so the map holds exactly the
		// listeners that onStop must remove.
		listeners.put(listener, ref);
	}

	/**
	 * Runs whenever the activity leaves the screen, including while a screen opened from a button
	 * is in front, so database updates stop reaching these views until onStart attaches new
	 * listeners.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		for (Map.Entry<ValueEventListener, DatabaseReference> entry : listeners.entrySet()) {
			entry.getValue().removeEventListener(entry.getKey());
		}
		listeners.clear();
	}

	/**
	 * Runs on every return to the foreground, so each time it loads a new interstitial, attaches
	 * new database listeners through listen, refreshes the version label and refetches Remote
	 * Config. Returning from a screen opened after an ad therefore brings a fresh ad for the next
	 * click.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// The interstitial is requested inside the initialization callback so the load starts only
		// once the SDK reports ready; inside this lambda, this still refers to the activity.
		MobileAds.initialize(this,(InitializationStatus initializationStatus) -> {
			final AdRequest adRequest = new AdRequest.Builder().build();
			InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
					new InterstitialAdLoadCallback() {

						@Override
						public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

							// Storing the ad switches button clicks from the delayed-start path to
							// the save-and-show path.
							mInterstitialAd = interstitialAd;
							Log.i(TAG, "onAdLoaded");
							// The content callback is attached before any show(), so every show
							// started by a click ends in this navigation logic.
							mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
										@Override
										public void onAdDismissedFullScreenContent() {
											// Reads back the id saved before show(). Example: tap
											// btn_3 with an ad ready, save_id stores R.id.btn_3,
											// the ad is closed, load_id returns R.id.btn_3 and
											// MainActivity3 starts. The switch works on R.id
											// values as case labels, so these ids must stay
											// constants in this module.
											int mID = load_id();
											Log.d(TAG, "The ad was dismissed.");
											Intent intent;
											switch (mID)
											{
												case R.id.btn_1:
													intent = new Intent(MainActivity.this,MainActivity1.class);
													startActivity(intent);
													break;
												case R.id.btn_2:
													intent = new Intent(MainActivity.this,MainActivity2.class);
													startActivity(intent);
													break;
												case R.id.btn_3:
													intent = new Intent(MainActivity.this,MainActivity3.class);
													startActivity(intent);
													break;
												case R.id.btn_4:
													intent = new Intent(MainActivity.this,MainActivity4.class);
													startActivity(intent);
													break;
												case R.id.btn_5:
													intent = new Intent(MainActivity.this,MainActivity5.class);
													startActivity(intent);
													break;
												case R.id.btn_6:
													intent = new Intent(MainActivity.this,MainActivity6.class);
													startActivity(intent);
													break;
												case R.id.btn_7:
													intent = new Intent(MainActivity.this,MainActivity7.class);
													startActivity(intent);
													break;
												case R.id.btn_8:
													intent = new Intent(MainActivity.this,MainActivity8.class);
													startActivity(intent);
													break;
												case R.id.btn_9:
													intent = new Intent(MainActivity.this,MainActivity9.class);
													startActivity(intent);
													break;
												case R.id.btn_10:
													intent = new Intent(MainActivity.this,MainActivity10.class);
													startActivity(intent);
													break;
												case R.id.btn_11:
													intent = new Intent(MainActivity.this,MainActivity11.class);
													startActivity(intent);
													break;
												case R.id.btn_12:
													intent = new Intent(MainActivity.this,MainActivity12.class);
													startActivity(intent);
													break;
												case R.id.btn_13:
													intent = new Intent(MainActivity.this,MainActivity13.class);
													startActivity(intent);
													break;
												case R.id.btn_14:
													intent = new Intent(MainActivity.this,MainActivity14.class);
													startActivity(intent);
													break;
												case R.id.btn_15:
													intent = new Intent(MainActivity.this,MainActivity15.class);
													startActivity(intent);
													break;
												case R.id.btn_16:
													intent = new Intent(MainActivity.this,MainActivity16.class);
													startActivity(intent);
													break;
												case R.id.btn_17:
													intent = new Intent(MainActivity.this,MainActivity17.class);
													startActivity(intent);
													break;
												case R.id.btn_18:
													intent = new Intent(MainActivity.this,MainActivity18.class);
													startActivity(intent);
													break;
											}

										}

										@Override
										public void onAdFailedToShowFullScreenContent(AdError adError) {
											Log.d(TAG, "The ad failed to show.");
											// The ad cannot be used again; the chosen screen
											// opens as a dismissal would open it.
											mInterstitialAd = null;
											// Reuses the dismissal handler so a failed show still
											// opens the screen tied to the saved id.
											onAdDismissedFullScreenContent();
										}

										@Override
										public void onAdShowedFullScreenContent() {
											// Clearing here, not on dismissal, means a second tap
											// while the ad is on screen finds null and takes the
											// delayed path; no new ad arrives until the next
											// onStart.
											mInterstitialAd = null;
											Log.d(TAG, "The ad was shown.");
										}
									});
						}

						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							// With the field null, every click uses the two-second fallback until
							// a later onStart loads successfully.
							Log.i(TAG, loadAdError.getMessage());
							mInterstitialAd = null;
						}
					});
		});
		// Each change to the "image" node reloads the view from the new URL through Picasso; the
		// listener also fires once with the current value right after it is attached.
		listen(childReference, new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String imageUrl = snapshot.getValue(String.class);
				Picasso.get().load(imageUrl).into(image);

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});
		// Button visibility rule for nodes boton1 to boton18: the value "si" shows the button and
		// any other stored string hides it. When the node does not exist, the value is null but is
		// never dereferenced, and the button keeps whatever visibility it already had.
		btn1 = findViewById(R.id.btn_1);
		listen(FirebaseDatabase.getInstance().getReference().child("boton1"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn1.setVisibility(View.VISIBLE);

					}

					else {
						btn1.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		// Same rule as btn1, reading node boton2 for btn2.
		btn2 = findViewById(R.id.btn_2);
		listen(FirebaseDatabase.getInstance().getReference().child("boton2"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn2.setVisibility(View.VISIBLE);

					}

					else {
						btn2.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn3 = findViewById(R.id.btn_3);
		listen(FirebaseDatabase.getInstance().getReference().child("boton3"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn3.setVisibility(View.VISIBLE);

					}

					else {
						btn3.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn4 = findViewById(R.id.btn_4);
		listen(FirebaseDatabase.getInstance().getReference().child("boton4"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn4.setVisibility(View.VISIBLE);

					}

					else {
						btn4.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn5 = findViewById(R.id.btn_5);
		listen(FirebaseDatabase.getInstance().getReference().child("boton5"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn5.setVisibility(View.VISIBLE);

					}

					else {
						btn5.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		// Same rule, reading node boton6 for btn6.
		btn6 = findViewById(R.id.btn_6);
		listen(FirebaseDatabase.getInstance().getReference().child("boton6"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn6.setVisibility(View.VISIBLE);

					}

					else {
						btn6.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn7 = findViewById(R.id.btn_7);
		listen(FirebaseDatabase.getInstance().getReference().child("boton7"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn7.setVisibility(View.VISIBLE);

					}

					else {
						btn7.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn8 = findViewById(R.id.btn_8);
		listen(FirebaseDatabase.getInstance().getReference().child("boton8"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn8.setVisibility(View.VISIBLE);

					}

					else {
						btn8.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn9 = findViewById(R.id.btn_9);
		listen(FirebaseDatabase.getInstance().getReference().child("boton9"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn9.setVisibility(View.VISIBLE);

					}

					else {
						btn9.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn10 = findViewById(R.id.btn_10);
		listen(FirebaseDatabase.getInstance().getReference().child("boton10"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn10.setVisibility(View.VISIBLE);

					}

					else {
						btn10.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		// Same rule, reading node boton11 for btn11.
		btn11 = findViewById(R.id.btn_11);
		listen(FirebaseDatabase.getInstance().getReference().child("boton11"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn11.setVisibility(View.VISIBLE);

					}

					else {
						btn11.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn12 = findViewById(R.id.btn_12);
		listen(FirebaseDatabase.getInstance().getReference().child("boton12"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn12.setVisibility(View.VISIBLE);

					}

					else {
						btn12.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn13 = findViewById(R.id.btn_13);
		listen(FirebaseDatabase.getInstance().getReference().child("boton13"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn13.setVisibility(View.VISIBLE);

					}

					else {
						btn13.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn14 = findViewById(R.id.btn_14);
		listen(FirebaseDatabase.getInstance().getReference().child("boton14"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn14.setVisibility(View.VISIBLE);

					}

					else {
						btn14.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn15 = findViewById(R.id.btn_15);
		listen(FirebaseDatabase.getInstance().getReference().child("boton15"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn15.setVisibility(View.VISIBLE);

					}

					else {
						btn15.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn16 = findViewById(R.id.btn_16);
		listen(FirebaseDatabase.getInstance().getReference().child("boton16"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn16.setVisibility(View.VISIBLE);

					}

					else {
						btn16.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		btn17 = findViewById(R.id.btn_17);
		listen(FirebaseDatabase.getInstance().getReference().child("boton17"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn17.setVisibility(View.VISIBLE);

					}

					else {
						btn17.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		// Last visibility listener, reading node boton18 for btn18; the eighteen nodes are
		// independent, so any mix of buttons can be shown.
		btn18 = findViewById(R.id.btn_18);
		listen(FirebaseDatabase.getInstance().getReference().child("boton18"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						btn18.setVisibility(View.VISIBLE);

					}

					else {
						btn18.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		// The "fecha" node's string becomes the date label's text; if the node is absent the value
		// is null, which TextView displays as empty text.
		fecha = findViewById(R.id.fecha);
		listen(FirebaseDatabase.getInstance().getReference().child("fecha"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				fecha.setText(value);




			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		// Nodes tex1 to tex12 set the texts of texto1 to texto12 in order, with the same
		// null-to-empty behavior as the date label.
		texto1 = findViewById(R.id.texto1);
		listen(FirebaseDatabase.getInstance().getReference().child("tex1"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto1.setText(value);



			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto2 = findViewById(R.id.texto2);
		listen(FirebaseDatabase.getInstance().getReference().child("tex2"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto2.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto3 = findViewById(R.id.texto3);
		listen(FirebaseDatabase.getInstance().getReference().child("tex3"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto3.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto4 = findViewById(R.id.texto4);
		listen(FirebaseDatabase.getInstance().getReference().child("tex4"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto4.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto5 = findViewById(R.id.texto5);
		listen(FirebaseDatabase.getInstance().getReference().child("tex5"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto5.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto6 = findViewById(R.id.texto6);
		listen(FirebaseDatabase.getInstance().getReference().child("tex6"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto6.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto7 = findViewById(R.id.texto7);
		listen(FirebaseDatabase.getInstance().getReference().child("tex7"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto7.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto8 = findViewById(R.id.texto8);
		listen(FirebaseDatabase.getInstance().getReference().child("tex8"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto8.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto9 = findViewById(R.id.texto9);
		listen(FirebaseDatabase.getInstance().getReference().child("tex9"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto9.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto10 = findViewById(R.id.texto10);
		listen(FirebaseDatabase.getInstance().getReference().child("tex10"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto10.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto11 = findViewById(R.id.texto11);
		listen(FirebaseDatabase.getInstance().getReference().child("tex11"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto11.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto12 = findViewById(R.id.texto12);
		listen(FirebaseDatabase.getInstance().getReference().child("tex12"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				texto12.setText(value);


			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		//Texto1

		texto1 = findViewById(R.id.texto1);
		// Nodes texbr1 to texbr6 control visibility of texto1 to texto6 with the opposite rule to
		// the buttons: "si" hides the text and any other stored string shows it. Only these six
		// texts have such a node, so texto7 to texto12 keep their layout visibility.
		listen(FirebaseDatabase.getInstance().getReference().child("texbr1"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						texto1.setVisibility(View.GONE);

					}

					else {
						texto1.setVisibility(View.VISIBLE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});


		texto2 = findViewById(R.id.texto2);
		// Same hide-on-"si" rule, reading texbr2 for texto2.
		listen(FirebaseDatabase.getInstance().getReference().child("texbr2"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						texto2.setVisibility(View.GONE);

					}

					else {
						texto2.setVisibility(View.VISIBLE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto3 = findViewById(R.id.texto3);
		listen(FirebaseDatabase.getInstance().getReference().child("texbr3"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						texto3.setVisibility(View.GONE);

					}

					else {
						texto3.setVisibility(View.VISIBLE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto4 = findViewById(R.id.texto4);
		listen(FirebaseDatabase.getInstance().getReference().child("texbr4"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						texto4.setVisibility(View.GONE);

					}

					else {
						texto4.setVisibility(View.VISIBLE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto5 = findViewById(R.id.texto5);

		// Same hide-on-"si" rule, reading texbr5 for texto5.
		listen(FirebaseDatabase.getInstance().getReference().child("texbr5"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						texto5.setVisibility(View.GONE);

					}

					else {
						texto5.setVisibility(View.VISIBLE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});

		texto6 = findViewById(R.id.texto6);

		// Last visibility node, texbr6 for texto6.
		listen(FirebaseDatabase.getInstance().getReference().child("texbr6"), new ValueEventListener() {
			@Override
			public void onDataChange(@NonNull DataSnapshot snapshot) {

				String value = snapshot.getValue(String.class);

				if (snapshot.exists()) {

					if (value.equals("si")) {

						texto6.setVisibility(View.GONE);

					}

					else {
						texto6.setVisibility(View.VISIBLE);
					}
				}

			}

			@Override
			public void onCancelled(@NonNull DatabaseError error) {


			}
		});
		// Shows the installed version code that the Remote Config comparison below uses.
		textViewCurrentVersion = findViewById(R.id.textView1);
		textViewCurrentVersion.setText("Current Version Code: " + getVersionCode());

		// Constructs the required parameters and initiates to fetch data from remote config
		Map<String, Object> defaultConfigMap = new HashMap<>();
		// The default equals the installed code, so when no remote value is active the comparison
		// is equal and no dialog shows. Example: installed 12 and no server value gives "12", and
		// 12 > 12 is false.
		defaultConfigMap.put("new_version_code", String.valueOf(getVersionCode()));

		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// A ten-second minimum interval means an onStart more than ten seconds after the last
		// fetch contacts the server again rather than only using cached values.
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings
				.Builder().setMinimumFetchIntervalInSeconds(10).build();

		mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
		mFirebaseRemoteConfig.setDefaultsAsync(defaultConfigMap);

		// Registering with this activity scopes the listener to it, so the completion callback is
		// dropped once the activity stops and cannot open a dialog while the activity is off
		// screen.
		mFirebaseRemoteConfig.fetchAndActivate()
				.addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
					@Override
					public void onComplete(@NonNull Task<Boolean> task) {
						if (task.isSuccessful()) {

							// The value must parse as a decimal integer. Example: remote "15" with
							// installed 12 gives 15 > 12 and opens the dialog with "15"; a
							// non-numeric string makes Integer.parseInt throw
							// NumberFormatException.
							String newVersionCode = mFirebaseRemoteConfig.getString("new_version_code");

							if (Integer.parseInt(newVersionCode) > getVersionCode()) {
								// The dialog points to the fixed package name
								// "com.go.futboltlibre" given here, not to this app's own package.
								showTheDialog("com.go.futboltlibre", newVersionCode);
							}

						} else {
							Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
						}
					}
				});

	}

	/**
	 * show() is called in the builder chain before getButton because the button exists only after
	 * the dialog is shown. Replacing the button's click listener afterwards replaces the dialog's
	 * own handler, so tapping "DESCARGAR" opens the store but leaves the dialog up, and with
	 * cancel turned off it stays until the activity goes away.
	 */
	private void showTheDialog(final String appPackageName, String newVersionCode) {
		// Shows a non-cancelable dialog whose button opens the app's store page.

		AlertDialog alertDialog = new AlertDialog.Builder(this)
				.setTitle("Nueva app")
				.setMessage("Tenemos una nueva aplicacion " + newVersionCode)
				.setPositiveButton("DESCARGAR", null).show();

		// Back presses and touches outside the dialog no longer close it.
		alertDialog.setCancelable(false);

		Button updateButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
		updateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The market: URI is tried first; when no installed app handles it, startActivity
				// throws ActivityNotFoundException and the https store page for the same package
				// opens in its place.
				try {
					// Initiates and opens the app "Play store"
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					// Initiates and opens the Google play app webpage in case the Google Play app is missing
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
				}

			}
		});
	}
	//Check version code
	public int getVersionCode() {
		// Reads this app's own package info with no extra flags; the integer versionCode field is
		// what the label and the Remote Config comparison use. If the lookup throws
		// NameNotFoundException, the message is logged under "MYLOG" and pInfo stays null.
		pInfo = null;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("MYLOG", "NameNotFoundException: " + e.getMessage());
		}
		// Returns the version code as an int, for example 12, which onStart turns into a string
		// for the label and the Remote Config default.
		return pInfo.versionCode;
	}

}
