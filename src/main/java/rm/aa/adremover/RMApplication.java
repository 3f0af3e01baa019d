/*
 * Reads an asset file when the application starts, decodes its text with StringDecoder, parses the
 * result as a JSON array of strings, and adds each string to the shared BlockListManager
 * instance's blockList. Any failure while loading is logged and swallowed, so startup continues
 * and the activity lifecycle callbacks are still registered.
 */
package rm.aa.adremover;

import blocklist.BlockListManager;
import messages.StringDecoder;
import lifecycle.LifecycleCallbacks;

import android.text.TextUtils;
import android.util.Log;

import com.minolix.hp.PressureApp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;

public class RMApplication extends PressureApp {

    @Override
    public final void onCreate() {
        super.onCreate();

        BlockListManager instance = BlockListManager.getInstance();
        instance.getClass();
        try {
            // Load the encrypted block list from the assets and decrypt it into a JSON array
            InputStream open = getAssets().open(StringDecoder.decode("", ""));
            // Lines are appended without separators, so line breaks are dropped before decoding;
            // lines "ab" and "cd" become "abcd".
            StringBuffer stringBuffer = new StringBuffer();
            if (open != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(open);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) break;
                    stringBuffer.append(readLine);
                }
                open.close();
            }
            // An empty asset skips decoding and JSON parsing, leaving the block list unchanged.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                String decrypt = StringDecoder.decode(stringBuffer.toString(), StringDecoder.decode("", ""));
                JSONArray jSONArray = new JSONArray(decrypt);
                for (int i = 0; i < jSONArray.length(); i++) {
                    instance.blockList.add(jSONArray.getString(i));
                }
            }

        } catch (Exception exc) {
            String tag = StringDecoder.decode("", "");
            Log.w(tag, StringDecoder.decode("", "")+exc);
            exc.printStackTrace();
        }
        // Runs after the try/catch, whether or not the block list loaded.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

}
