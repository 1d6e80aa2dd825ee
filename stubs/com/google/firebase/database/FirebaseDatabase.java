// Stand-in for Firebase Realtime Database (not served by any registry here): a real in-memory
// database of the values at the root. Its first content is the JSON object in the file that the
// system property "firebase.database" names (none: an empty database); DatabaseReference.setValue
// changes it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase(String file) {
        if (file == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!root.isNull(key)) {
                    values.put(key, root.get(key));
                }
            }
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("firebase.database: cannot read " + file, e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty("firebase.database"));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        deliver(path, listener);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }

    /**
     * Paths are flat keys here, so setting a child neither changes a parent's value nor tells the
     * parent's listeners, as the real database's tree does.
     */
    synchronized void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
        // Listeners are told even when the value is unchanged; the real database raises no event
        // then.
        for (ValueEventListener listener : listeners.getOrDefault(path, new ArrayList<>())) {
            deliver(path, listener);
        }
    }

    /** Hands the value that the path holds when the main looper runs it to the listener. */
    private void deliver(String path, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value;
            synchronized (this) {
                value = values.get(path);
            }
            listener.onDataChange(new DataSnapshot(value));
        });
    }
}
