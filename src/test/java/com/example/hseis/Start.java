/*
 * Runs the app once so it can be looked at. It launches ActivityMain through the shared launch
 * helper and replays each reading as an accelerometer event, followed by one update period of the
 * main looper. It waits until the level text is replaced, then prints the scale with its red mark
 * and renders the window into a PNG. Native graphics mode and the 360×640 dp mdpi qualifier make
 * the drawn screen match the 360×640 pixels it is measured at.
 */
package com.example.hseis;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.gartano.vibrationmeter.R;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Starts the app as the launcher does, on a phone whose accelerometer reads the lines "x y z"
 * (m/s²) of the file named by -Dreadings, one per tick; without it the phone lies still. Prints the
 * level scale and saves the screen as target/screen.png. Not a test: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ActivityMain activity = ActivityMainTest.launch(ActivityMain.class, accelerometer).get();
        String file = System.getProperty("readings");
        // Without the property, a single reading of 0, 0 and 9.81 stands for a phone lying flat.
        List<String> readings = file == null ? Collections.singletonList("0 0 9.81") : Files.readAllLines(Paths.get(file));
        for (String line : readings) {
            // Fields are split on any run of whitespace, so a blank line or a line with fewer than
            // three numbers throws.
            String[] xyz = line.trim().split("\\s+");
            float[] values = {Float.parseFloat(xyz[0]), Float.parseFloat(xyz[1]), Float.parseFloat(xyz[2])};
            shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).setTimestamp(1).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.mUpdatePeriod));
        }
        TextView level = activity.findViewById(R.id.textViewTVal);
        CharSequence shown = level.getText();
        // This compares by identity: it keeps ticking one period at a time until the activity sets
        // a new text object, so the printed mark reflects the readings.
        while (level.getText() == shown)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.mUpdatePeriod));
        String marked = ActivityMainTest.marked((Spanned) level.getText(), activity.getResources().getColor(R.color.red));
        System.out.println("Level scale: " + level.getText());
        System.out.println("Marked red: " + (marked.isEmpty() ? "none" : marked.trim()));

        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at the bitmap's size, so the drawing
        // fills the 360×640 bitmap exactly.
        screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist; the file is overwritten on each run.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/screen.png");
    }
}
