/*
 * Builds an about dialog with the app's name, a fixed description and three buttons, and passes
 * each click on to the activity that hosts it. That activity must implement NoticeDialogListener.
 * The listener is cast from getActivity when the dialog is created, so a host that does not
 * implement the interface fails there with a ClassCastException, before any click.
 */
package com.example.hseis;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.gartano.vibrationmeter.R;

public class AboutDialogFragment extends DialogFragment {

    // The activity that shows the dialog hears of its buttons through this.
    public interface NoticeDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
        void onDialogNegativeClick(DialogFragment dialog);
        void onDialogNeutralClick(DialogFragment dialog);
    }

    /**
     * Each call gives a new fragment with no arguments set.
     */
    public static AboutDialogFragment newInstance(int num) {
        return new AboutDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NoticeDialogListener listener = (NoticeDialogListener) getActivity();
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage("Plots the accelerometer live and marks the level of shaking on a 12-step scale.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every button passes the fragment itself, so the host can tell which
                        // dialog sent the click; as with any AlertDialog button, the dialog closes
                        // after the click.
                        listener.onDialogPositiveClick(AboutDialogFragment.this);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDialogNegativeClick(AboutDialogFragment.this);
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDialogNeutralClick(AboutDialogFragment.this);
                    }
                }).create();
    }
}
