/*
 * Colors one category red inside a text made of consecutive category names, chosen by how far a
 * measured value exceeds a compare limit. reset computes where each name starts and ends, and
 * markBydB picks a category and moves the color spans only when the choice changes.
 */
package com.example.hseis.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.gartano.vibrationmeter.R;

public class SpanDBCateg extends SpannableString {
    ForegroundColorSpan blackColorSpan, redColorSpan;
    /**
     * lengths[k] is the end offset of the first k names, so category k spans lengths[k-1] to
     * lengths[k]; lastMarked is -1 while nothing is red.
     */
    int lengths[], lastMarked;

    public SpanDBCateg(CharSequence str, Context context){
        super(str);
        blackColorSpan = new ForegroundColorSpan(
                context.getResources().getColor(R.color.text));
        redColorSpan = new ForegroundColorSpan(
                context.getResources().getColor(R.color.red));
        reset();
    }

    // Builds the cumulative end offsets of each category within the text.
    public void reset(){
        lengths = new int[AppPreferences.categ.length+1];
        int iterator, crntLength;
        // For names of lengths 3 and 5, lengths becomes {0, 3, 8}.
        for(iterator = 0, crntLength = 0, lengths[iterator++] = 0
                ; iterator < lengths.length; iterator++){
            crntLength += AppPreferences.categ[iterator-1].length();
            lengths[iterator] = crntLength;
        }
        lastMarked = -1;
    }

    // Highlights in red the category matching the value above the compare limit.
    public void markBydB(float dB){
        int crnId;
        dB -= AccelerometerReader.COMPARE_LIMIT;
        // An excess of 0.5 passes 0.34 but not 0.65, giving category 6; ids up to 12 need at least
        // twelve names.
        if(dB >= 2.0)
            crnId = 12;
        else if(dB >= 1.9)
            crnId = 11;
        else if(dB >= 1.7)
            crnId = 10;
        else if(dB >= 1.5)
            crnId = 9;
        else if(dB >= 1.24)
            crnId = 8;
        else if(dB >= 0.65)
            crnId = 7;
        else if(dB >= 0.34)
            crnId = 6;
        else if(dB >= 0.18)
            crnId = 5;
        else if(dB >= 0.092)
            crnId = 4;
        else if(dB >= 0.039)
            crnId = 3;
        else if(dB >= 0.014)
            crnId = 2;
        else if(dB >= 0.0017)
            crnId = 1;
        else
            crnId = 0;
        if(crnId != lastMarked){
            // Each span object is reused, so setting it again moves it to the new range.
            if(lastMarked != -1)
                setSpan(blackColorSpan, lengths[lastMarked-1], lengths[lastMarked], 0);
            if(crnId!=0) {
                setSpan(redColorSpan, lengths[crnId - 1], lengths[crnId], 0);
                lastMarked = crnId;
            } else {
                // The red span leaves, so that it is set on top of the black one when it comes back.
                removeSpan(redColorSpan);
                lastMarked = -1;
            }
        }
    }
}
