// Stand-in for Firebase Remote Config (not served by any registry here). fetchAndActivate reads
// the published parameters from the JSON object in the file that the system property
// "firebase.remoteconfig" names (none: no parameters) and activates them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Fetches the published parameters and activates them; the result tells if any is active. */
    public synchronized Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("firebase.remoteconfig");
        Map<String, String> fetched = new HashMap<>();
        if (file != null) {
            try {
                JSONObject published = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
                for (Iterator<String> keys = published.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, published.getString(key));
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        active.clear();
        active.putAll(fetched);
        // True whenever any parameter is active; the real call is true only if fetched values
        // replaced the active ones, so a repeat fetch gives false there.
        return Tasks.forResult(!active.isEmpty());
    }

    /** The active value of the parameter, else its default, else "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
