/*
 * Shows a web page whose address is read from a realtime database key, reloading the page and the
 * address label whenever the key changes while the screen is started. onCreate enables JavaScript,
 * keeps navigation inside the view and installs a chrome client that can show page video
 * full-screen. onStart subscribes to the key and onStop unsubscribes. The inner client saves the
 * window's UI flags and orientation when entering full screen and puts them back when leaving.
 */
package com.callevex.librefutbolts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity9 extends AppCompatActivity {
    private final FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private final DatabaseReference reference = firebaseDatabase.getReference();

    private TextView url;
    private WebView webviw1;
    /**
     * This is declared after reference because initializers run from top to bottom, and
     * databaseKey() is called here during construction.
     */
    private final DatabaseReference childReference = reference.child(databaseKey());
    private ValueEventListener listener;

    /** The database key of this screen's web address; each screen of this kind gives its own. */
    protected String databaseKey() {
        return "web3";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);
        url=findViewById(R.id.url);
        webviw1=findViewById(R.id.webviw1);
        webviw1.getSettings().setJavaScriptEnabled(true);
        webviw1.setWebChromeClient(new WebChromeClient());
        // With a plain WebViewClient, links open inside this view instead of being handed to
        // another app.
        webviw1.setWebViewClient(new WebViewClient());
        webviw1.setWebChromeClient(new MyChrome());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


    }
    @Override
    protected void onStart() {
        super.onStart();
        // Fires with the current value and on every change until onStop removes it; each change
        // updates the label and reloads the page.
        listener = childReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String address=snapshot.getValue(String.class);
                url.setText(address);
                webviw1.loadUrl(address);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        childReference.removeEventListener(listener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // saveState writes the view's back/forward history into the bundle, and
        // onRestoreInstanceState gives it back after the activity is recreated.
        webviw1.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webviw1.restoreState(savedInstanceState);
    }

    // Shows full-screen video from the web page on top of the decor view.
    private class MyChrome extends WebChromeClient{
    /**
     * This is non-null only while a full-screen view is attached, and it is the flag the other
     * methods test.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;
    /**
     * The saved orientation and UI flags are captured in onShowCustomView so that onHideCustomView
     * can restore them.
     */
    private int mOriginalSystemUiVisibility;
    @Override
    public Bitmap getDefaultVideoPoster(){
        // There is no poster while nothing is full screen; otherwise a bundled drawable is decoded
        // by its raw resource id.
        if(mCustomView == null){
            return null;
        }
        return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
    }
        @Override
        public void onHideCustomView() {
        ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            // After the view is removed, the saved flags and orientation come back, and the
            // callback tells the page that full screen has ended.
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            MainActivity9.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }
        @Override
        public void onShowCustomView(View view,WebChromeClient.CustomViewCallback callback){
            // A second request while a view is showing acts as a toggle: the current view is
            // hidden and the new one is not shown.
            if(this.mCustomView != null){
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The originals are read before the flags are changed below; otherwise the restore
            // would put back the full-screen flags.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = MainActivity9.this.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView,new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The immersive and layout flags let the video cover the areas where the bars were
            // hidden.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }
}
