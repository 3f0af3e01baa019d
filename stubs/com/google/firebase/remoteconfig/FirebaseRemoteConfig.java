// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): there is no config server,
// so a fetch fails and every value reads as Firebase's static default (0, false, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("no remote config server"));
    }

    public Task<Void> setDefaultsAsync(java.util.Map<String, Object> defaults) {
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public long getLong(String key) { return 0L; }

    public boolean getBoolean(String key) { return false; }

    public String getString(String key) { return ""; }
}
