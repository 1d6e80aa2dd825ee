// Stand-in for Firebase Realtime Database (not served by any registry here): a path in the
// in-memory FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Skips the SDK's check that rejects . # $ [ ] in paths.
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Delivers the current value on the main looper, and again after every change of it until
     * removeEventListener. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stops the listener's deliveries for this path. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /** Writes the value (null removes it) and tells this path's listeners. */
    public Task<Void> setValue(Object value) {
        database.set(path, value);
        // The Task is already complete; the SDK's Task waits for the server.
        return Tasks.forResult(null);
    }
}
