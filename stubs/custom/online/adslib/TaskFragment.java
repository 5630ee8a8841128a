// Stand-in for the online ads library (an ad service): it requests nothing.
package custom.online.adslib;

import android.app.Activity;

public class TaskFragment {
    public static void StartAddRequest(Activity activity) {
    }
}
