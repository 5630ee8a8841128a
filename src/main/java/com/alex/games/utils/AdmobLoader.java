/*
 * Wraps a banner view and an interstitial ad for one activity. The caller loads the banner, sets
 * the key and then loads the interstitial, and the exit dialog later shows the interstitial only
 * if it has loaded by then. The key must be set before loadOnlyInterestetial, because it is read
 * once, when the interstitial is built.
 */
package com.alex.games.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobLoader {
    AdView adView;
    Activity activity;
    String interstetialKey;
    InterstitialAd interstitialAd;

    public AdmobLoader(AdView adView, Activity activity){
        this.adView = adView;
        this.activity = activity;
    }

    public void setInterstetialKey(String key){
        interstetialKey = key;
    }

    public void loadBanner(){
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadOnlyInterestetial(){
        // Each call builds a new interstitial, which replaces any earlier one.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(interstetialKey);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Asks whether to exit. Yes shows the interstitial where one has loaded, and finishes.
    public void showExitDialogWInterestetial(final Activity activity){
        // The dialog is built on the activity passed in here, not on the one given to the
        // constructor, and that is the activity that finishes.
        new AlertDialog.Builder(activity).setMessage("Do you want to exit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The field is null until loadOnlyInterestetial has run, so this check lets Yes
                // work even when no interstitial was ever requested.
                if(interstitialAd != null && interstitialAd.isLoaded())
                    interstitialAd.show();
                activity.finish();
            }
        }).setNegativeButton("No", null).show();
    }
}
