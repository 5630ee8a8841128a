/*
 * Checks SpanDBCateg's marking on its own. mark passes a peak to markBydB and reads back the red
 * category through ActivityMainTest.marked. Peaks are written as 1 plus a threshold, since a still
 * phone reads 1 g on its highest axis.
 */
package com.example.hseis;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.example.hseis.helper.AppPreferences;
import com.example.hseis.helper.SpanDBCateg;
import com.example.hseis.utils.UtilsData;
import com.gartano.vibrationmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpanDBCategTest {
    Context context = RuntimeEnvironment.getApplication();
    SpanDBCateg scale = new SpanDBCateg(UtilsData.getString(AppPreferences.categ), context);

    String mark(float peak) {
        scale.markBydB(peak);
        return ActivityMainTest.marked(scale, context.getResources().getColor(R.color.red));
    }

    @Test
    public void eachThresholdMarksItsCategoryFromItsLowerEdge() {
        float[] thresholds = {0.0017f, 0.014f, 0.039f, 0.092f, 0.18f, 0.34f, 0.65f, 1.24f, 1.5f, 1.7f, 1.9f, 2.0f};
        for (int k = 1; k <= 12; k++) {
            // Just above threshold k, category k is marked; just below it, category k-1 is marked,
            // or nothing for the first. For example, 1.65001 gives VII and 1.64999 gives VI.
            assertEquals(AppPreferences.categ[k - 1], mark(1 + thresholds[k - 1] + 1e-5f));
            assertEquals(k == 1 ? "" : AppPreferences.categ[k - 2], mark(1 + thresholds[k - 1] - 1e-5f));
        }
        // Peaks well beyond the last threshold still mark XII.
        assertEquals("XII ", mark(9f));
    }

    @Test
    public void aCategoryIsMarkedAgainAfterAPeriodThatMarksNothing() {
        // A period that marks nothing in between lets the same category be marked again.
        assertEquals("VII ", mark(1.7f));
        assertEquals("", mark(1f));
        assertEquals("VII ", mark(1.7f));
    }
}
