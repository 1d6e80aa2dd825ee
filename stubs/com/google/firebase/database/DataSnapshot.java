// Stand-in for Firebase Realtime Database (not served by any registry here): the value of a path.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> valueType) {
        // A plain cast, unlike the SDK, which converts types.
        return valueType.cast(value);
    }
}
