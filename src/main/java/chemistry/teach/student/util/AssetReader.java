/*
 * Reads one file from the app's assets folder and returns its text as a single String, using the
 * application context from App.
 */
package chemistry.teach.student.util;

import chemistry.teach.student.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAssetToString(String fileName) {
        StringBuffer stringBuffer = new StringBuffer();
        // Both readers are closed by try-with-resources. Lines are appended without their line
        // breaks, so a multi-line file comes back joined into one line.
        try (InputStreamReader inputReader = new InputStreamReader(App.getContext().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                stringBuffer.append(line);
            }
        } catch (Exception e) {
            // On any exception, the stack trace is printed and whatever was read so far is
            // returned, which may be an empty string.
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }
}
