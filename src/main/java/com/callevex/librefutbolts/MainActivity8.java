/*
 * Plays a video full-screen, taking its address from a realtime database key and following changes
 * to that key while the screen is started. onCreate builds the views, shows a loading dialog and
 * attaches playback controls. onStart subscribes to the key and onStop unsubscribes, so updates
 * reach the player only between those calls. The dialog stays up until the player reports that a
 * source is prepared.
 */
package com.callevex.librefutbolts;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity8 extends AppCompatActivity {
    VideoView  video;
    ProgressDialog pd;
    TextView url;
    MediaController mediaController;
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private DatabaseReference reference = firebaseDatabase.getReference();
    /**
     * Field initializers run during construction, before onCreate, so databaseKey() is called then
     * and an override must not rely on fields of its own class, which are not yet set.
     */
    private DatabaseReference childReference = reference.child(databaseKey());
    private ValueEventListener listener;

    /** The database key of this screen's video URI; each screen of this kind gives its own. */
    protected String databaseKey() {
        return "url6";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        video=findViewById(R.id.video);
        pd= new ProgressDialog(this);
        url=findViewById(R.id.text);
        pd.setMessage("cargando...");
        pd.show();
        // A fresh instance always has a null controller here, so one controller is made per
        // instance and anchored to the video view.
        if(mediaController==null){
            mediaController=new MediaController(this);
            mediaController.setAnchorView(video);
            video.setMediaController(mediaController);
        }
        // Keeping the screen on stops the display from sleeping during playback; the two flags
        // hide the status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Fires once with the current value and again on every change until onStop removes it;
        // each change swaps the video URI and restarts playback.
        listener = childReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The key must hold a string; while it is absent nothing plays.
                if (!snapshot.exists()) return;
                Uri uri=Uri.parse(snapshot.getValue(String.class));
                video.setVideoURI(uri);
                video.start();
                // Each change installs a new prepared listener, and the first source to be
                // prepared closes the loading dialog. The dialog is shown only in onCreate, so
                // later changes play without it.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        pd.dismiss();
                    }
                });
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // This removes the exact listener that onStart added, so no callbacks reach the views
        // while the screen is stopped; the next onStart adds a new one.
        childReference.removeEventListener(listener);
    }
}
