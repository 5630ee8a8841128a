/*
 * Drives ActivityMain under Robolectric. Each test launches it with a fake accelerometer, feeds
 * readings through the shadow sensor manager and moves the main looper's clock forward so the
 * activity's timed updates run. It then checks the chart series, the red mark on the level scale,
 * the buttons and the chain of dialogs. Results are checked only after ticking the looper. The
 * static launch and marked helpers are shared with SpanDBCategTest and Start.
 */
package com.example.hseis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gartano.vibrationmeter.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.achartengine.GraphicalView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    /**
     * Readings are sent in m/s², so multiples of G stand for multiples of one g.
     */
    static final float G = SensorManager.GRAVITY_EARTH;
    ActivityController<? extends ActivityMain> controller;
    ActivityMain activity;
    ShadowSensorManager sensors;
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    /** Starts the activity as the launcher does, on a phone with an accelerometer. */
    static ActivityController<? extends ActivityMain> launch(Class<? extends ActivityMain> type, Sensor accelerometer) {
        // Uses the launch intent of the app's package, so the activity starts just as it would
        // from the home screen.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gartano.vibrationmeter");
        ActivityController<? extends ActivityMain> controller = Robolectric.buildActivity(type, intent);
        // The sensor is added before setup, which takes the activity through create, start and
        // resume, so it is already there at the first lifecycle call.
        shadowOf(controller.get().getSystemService(SensorManager.class)).addSensor(accelerometer);
        return controller.setup();
    }

    /** The text of the level scale that is marked red, or "" when none is. */
    static String marked(Spanned scale, int red) {
        // A later span over the same category draws over an earlier one.
        String marked = "";
        // Goes through the color spans in the order getSpans returns them; for example, a red span
        // on "VII " followed by a span of another color on "VII " gives "", while the red span
        // alone gives "VII ".
        for (ForegroundColorSpan span : scale.getSpans(0, scale.length(), ForegroundColorSpan.class)) {
            String category = scale.subSequence(scale.getSpanStart(span), scale.getSpanEnd(span)).toString();
            if (span.getForegroundColor() == red)
                marked = category;
            else if (category.equals(marked))
                marked = "";
        }
        return marked;
    }

    @Before
    public void start() {
        // Each test gets a fresh activity; the about-dialog test also launches its own subclass.
        controller = launch(ActivityMain.class, accelerometer);
        activity = controller.get();
        sensors = shadowOf(activity.getSystemService(SensorManager.class));
    }

    void read(float x, float y, float z) {
        // Values are in m/s², as a real sensor reports them, and the tests write their expected
        // values in g.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    void tick(long millis) {
        // Moves the main looper's clock forward and runs the tasks that fall due by then, which is
        // how the activity's scheduled updates run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    String markedLevel() {
        TextView level = activity.findViewById(R.id.textViewTVal);
        // The level text must be a Spanned, because the marks are color spans; red is taken from
        // the app's resources.
        return marked((Spanned) level.getText(), activity.getResources().getColor(R.color.red));
    }

    AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Dialog buttons report their clicks through the main looper. */
    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // tick(0) runs the posted click message without moving the clock.
        tick(0);
    }

    @Test
    public void launcherOpensTheMeterScreen() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        TextView level = activity.findViewById(R.id.textViewTVal);
        // toString drops the spans, so this checks only the joined category text, with the
        // trailing space of each.
        assertEquals("I II III IV V VI VII VIII IX X XI XII ", level.getText().toString());
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.chartContainer)).getChildAt(0) instanceof GraphicalView);
        for (int id : new int[]{R.id.x, R.id.y, R.id.z, R.id.imageButton1, R.id.ad})
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    @Test
    public void eachTickAddsTheReadingInGToThreeLines() {
        tick(10);
        read(G / 2, -G / 4, G);
        // The count is taken after the reading, so the point added by the next tick sits at index
        // last and must carry the new values.
        int last = activity.timeSeriesX.getItemCount();
        tick(10);
        assertEquals(last + 1, activity.timeSeriesX.getItemCount());
        assertEquals(0.5, activity.timeSeriesX.getY(last), 1e-6);
        assertEquals(-0.25, activity.timeSeriesY.getY(last), 1e-6);
        assertEquals(1.0, activity.timeSeriesZ.getY(last), 1e-6);
        // Consecutive points are at least 200 apart on x, even though this tick moved the clock by
        // only 10 ms.
        assertTrue(activity.timeSeriesX.getX(last) - activity.timeSeriesX.getX(last - 1) >= 200);
    }

    @Test
    public void chartWindowSlidesOnceFull() {
        tick(2500);
        // After 2.5 s the window has not moved yet, so the x axis still starts at 0.
        assertEquals(0, activity.renderer.getXAxisMin(), 0);
        tick(3000);
        int count = activity.timeSeriesX.getItemCount();
        tick(1000);
        // Once the window is full, it keeps a width of 60000 on x and ends at or beyond timeSpanX.
        assertEquals(60000, activity.renderer.getXAxisMax() - activity.renderer.getXAxisMin(), 0);
        assertTrue(activity.renderer.getXAxisMax() >= activity.timeSpanX);
        // One second on, Y still has the count that X had before it, so the series stop growing
        // once the window is full.
        assertEquals(count, activity.timeSeriesY.getItemCount());
        // The oldest point kept must lie within 210 of the window's start on x.
        assertEquals(activity.renderer.getXAxisMin(), activity.timeSeriesZ.getX(0), 210);
    }

    @Test
    public void levelScaleMarksThePeakAboveGravity() {
        // 2 g on z is a peak 1 g above rest; SpanDBCategTest puts that between the 0.65 and 1.24
        // thresholds, so the mark is VII.
        read(0, 0, 2 * G);
        tick(3000);
        assertEquals("VII ", markedLevel());
        // After 6 s at plain gravity the peak is 1.0, which is below the first threshold of
        // 1.0017, so nothing is marked.
        read(0, 0, G);
        tick(6000);
        assertEquals("", markedLevel());
    }

    @Test
    public void axisButtonsHideAndShowTheirLines() {
        // Each row holds a button's id, the drawable it shows while its line is hidden and the
        // drawable it shows once the line is back.
        int[][] buttons = {{R.id.x, R.drawable.button_x_pressed, R.drawable.selector_x},
                {R.id.y, R.drawable.button_y_pressed, R.drawable.selector_y},
                {R.id.z, R.drawable.button_z_pressed, R.drawable.selector_z}};
        Object[] lines = {activity.timeSeriesX, activity.timeSeriesY, activity.timeSeriesZ};
        Object[] renderers = {activity.rendererSeriesAccelX, activity.rendererSeriesAccelY, activity.rendererSeriesAccelZ};
        for (int i = 0; i < 3; i++) {
            ImageButton button = activity.findViewById(buttons[i][0]);
            button.performClick();
            // A first click removes the axis's series and its renderer together, which leaves two
            // of each, so series and renderers still match by position.
            assertEquals(2, activity.dataset.getSeriesCount());
            for (int s = 0; s < 2; s++)
                assertFalse(activity.dataset.getSeriesAt(s) == lines[i] || activity.renderer.getSeriesRendererAt(s) == renderers[i]);
            assertEquals(buttons[i][1], shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            // A second click adds both back at the end, at index 2, so the order of the axes can
            // change after toggling.
            assertTrue(activity.dataset.getSeriesAt(2) == lines[i] && activity.renderer.getSeriesRendererAt(2) == renderers[i]);
            assertEquals(buttons[i][2], shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Records which NoticeDialogListener method each about-dialog button calls, in the order the
     * calls come.
     */
    public static class Recording extends ActivityMain {
        List<String> clicks = new ArrayList<>();

        @Override
        public void onDialogPositiveClick(DialogFragment dialog) {
            clicks.add("positive");
        }

        @Override
        public void onDialogNegativeClick(DialogFragment dialog) {
            clicks.add("negative");
        }

        @Override
        public void onDialogNeutralClick(DialogFragment dialog) {
            clicks.add("neutral");
        }
    }

    @Test
    public void aboutDialogReplacesTheLastAndReportsItsButtons() {
        Recording recording = (Recording) launch(Recording.class, accelerometer).get();
        recording.showDialog();
        tick(0);
        DialogFragment first = (DialogFragment) recording.getSupportFragmentManager().findFragmentByTag("dialog");
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            // Each showDialog must replace the fragment tagged dialog: the new fragment is not the
            // last one, the last one is no longer added, and the new one's dialog is showing.
            recording.showDialog();
            tick(0);
            DialogFragment shown = (DialogFragment) recording.getSupportFragmentManager().findFragmentByTag("dialog");
            assertTrue(shown != first && !first.isAdded() && shown.getDialog().isShowing());
            click((AlertDialog) shown.getDialog(), button);
            first = shown;
        }
        // Positive, negative and neutral reach the host in that order, one call each.
        assertEquals(List.of("positive", "negative", "neutral"), recording.clicks);
    }

    @Test
    public void lifecycleKeepsInFrontAndDestroyStopsTheUpdaters() {
        // mInFront follows pause and resume.
        controller.pause();
        assertFalse(activity.mInFront.get());
        controller.resume();
        assertTrue(activity.mInFront.get());
        controller.pause().stop().destroy();
        tick(10000);
        // After destroy and ten more seconds, no task is left on the main looper, so the updaters
        // have stopped scheduling themselves again.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void storeButtonOpensTheStore() {
        activity.findViewById(R.id.imageButton1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store button opens the fixed id sooapp, not the package name that the rate popup
        // uses.
        assertEquals("market://details?id=sooapp", started.getDataString());
    }

    @Test
    public void firstBackShowsTheRatePopupWhichRatesOrGoesOnToExit() {
        // On the first back press, with the counter still at its default of 0, the rate popup
        // appears and show_rate_counter rises to 1.
        activity.onBackPressed();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.rate_text), ((TextView) popup.findViewById(R.id.desc)).getText().toString());
        assertEquals(1, ActivityMain.preferences.getInt("show_rate_counter", 0));
        ((RatingBar) popup.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals("market://details?id=com.gartano.vibrationmeter", shadowOf(activity).getNextStartedActivity().getDataString());
        // Continue leads on to the exit question, and Yes there finishes the activity.
        click(popup, AlertDialog.BUTTON_POSITIVE);
        assertFalse(popup.isShowing());
        assertEquals("Do you want to exit?", shadowOf(latestDialog()).getMessage().toString());
        click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterBackGoesThroughTheAdDialogThenShowExit() {
        // With the counter already at 1, back skips the rate popup and asks about exiting straight
        // away.
        ActivityMain.preferences.edit().putInt("show_rate_counter", 1).apply();
        activity.onBackPressed();
        assertEquals("Do you want to exit?", shadowOf(latestDialog()).getMessage().toString());
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        activity.onBackPressed();
        // After No on the exit question, the next back shows a dialog titled Exit, and No there
        // closes it without finishing the activity.
        assertEquals("Exit", shadowOf(latestDialog()).getTitle().toString());
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(latestDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A third back shows a dialog whose positive button finishes the activity.
        click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
