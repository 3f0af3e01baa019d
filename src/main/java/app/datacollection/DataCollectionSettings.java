package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import c8.c_2;

/**
 * Reads the initial value of firebase_data_collection_default_enabled.
 */
public final class DataCollectionSettings {

  // Shared Preference Constants
  private static final String PREFERENCES_FILE_NAME = "com.google.firebase.common.prefs";
  /**
   * The same key is read from shared preferences and from manifest metadata. The preferences file
   * is per uniqueId: uniqueId "abc" reads "com.google.firebase.common.prefs:abc".
   */
  private static final String DATA_COLLECTION_ENABLED_PREFERENCE_KEY =
      "firebase_data_collection_default_enabled";

  // Logger
  public final c_2 logger;

  // Create the status cache.
  public boolean dataCollectionEnabled;

  public final Context context;

  /**
   * Reads the data collection setting for the provided unique id.
   *
   * <p>The value comes from shared preferences, else from the manifest metadata. If this
   * configuration option is not defined, it is true by default.
   */
  public DataCollectionSettings(Context applicationContext, String uniqueId, c_2 logger) {

    // Android API version is different for direct boot. (N+ or N-),  If we're pre-N, we can skip
    // this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // On N and later the preferences come from device-protected storage, so they can be read
      // during direct boot before the user unlocks the device.
      applicationContext = ContextCompat.createDeviceProtectedStorageContext(applicationContext);
    }
    // This must be assigned before readAutoDeactivatedGlobalSetting runs, because that method
    // reads context.
    context = applicationContext;

    // Initialize Shared Preferences
    SharedPreferences sharedPreferences =
        applicationContext.getSharedPreferences(
            PREFERENCES_FILE_NAME + ":" + uniqueId, Context.MODE_PRIVATE);

    // Initialize Logger
    this.logger = logger;

    // Read the data collection setting.  It is possible that the setting is not found, so consider
    // that value as nullable.
    Boolean dataCollectionEnabledSetting;
    // contains() is checked first because the getBoolean default alone cannot tell a stored true
    // from an absent key.
    if (sharedPreferences.contains(DATA_COLLECTION_ENABLED_PREFERENCE_KEY)) {
      dataCollectionEnabledSetting =
          sharedPreferences.getBoolean(DATA_COLLECTION_ENABLED_PREFERENCE_KEY, true);
    } else {
      // Manifest metadata is consulted only when the preferences hold no value for the key.
      dataCollectionEnabledSetting = readAutoDeactivatedGlobalSetting();
    }

    // Defaults to true when no setting was found.
    this.dataCollectionEnabled =
        dataCollectionEnabledSetting == null ? true : dataCollectionEnabledSetting;
  }

  /** Read data collection resource flag from AndroidManifest */
  private Boolean readAutoDeactivatedGlobalSetting() {
    // This returns null and never throws when the package manager, application info, metadata or
    // key is missing, or the package is unknown. The caller treats null as true.
    try {
      // Obtain the data collection settings from the package manager.
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null) {
          // Return the value from the metadata if it's there, or null if it's not available.
          if (applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey(DATA_COLLECTION_ENABLED_PREFERENCE_KEY)) {
            return applicationInfo.metaData.getBoolean(DATA_COLLECTION_ENABLED_PREFERENCE_KEY);
          }
          return null;
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // If we're in an unknown package, return null.
      return null;
    }
    // Default fallback behavior, return null.
    return null;
  }
}
