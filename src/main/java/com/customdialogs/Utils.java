/*
 * Shows a rating popup built from the fragment_rate layout. The caller's text goes into its desc
 * view, and a change on its rating bar opens the app's store page. The Continue button hands
 * control back through the caller's listener, so the caller decides what happens after the popup.
 */
package com.customdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.custom.andr.ads.lib.R;

public class Utils {

    // Asks for a rating. A rating opens the app's store page; the button goes on through listener.
    public static void ShowRatePopUp(SharedPreferences preferences, final Activity activity,
                                     final View.OnClickListener listener, String text){
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_rate, null);
        ((TextView) view.findViewById(R.id.desc)).setText(text);
        ((RatingBar) view.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            }
        });
        new AlertDialog.Builder(activity).setView(view).setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener gets null as its view, so it must not depend on the view argument.
                listener.onClick(null);
            }
        }).show();
    }
}
