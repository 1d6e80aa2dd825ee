// Stand-in for Firebase Realtime Database (not served by any registry here): the in-memory
// database cancels no listener, so it never makes one of these.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
