/*
 * Registers itself for the default accelerometer at game rate as soon as it is built. Each event
 * overwrites the three fields, so the getters return the latest reading divided by standard
 * gravity, and 0 before the first event arrives.
 */
package com.example.hseis.helper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// Keeps the latest accelerometer reading, per axis in g.
public class AccelerometerReader implements SensorEventListener {
    // What the highest axis reads at rest, so the scale measures the peak above gravity.
    public static final float COMPARE_LIMIT = 1.0f;
    float valueX, valueY, valueZ;

    public AccelerometerReader(Context context){
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Dividing by GRAVITY_EARTH turns m/s² into g; for example, a phone lying flat reads about
        // 9.81 on z, which gives 1.0.
        valueX = event.values[0] / SensorManager.GRAVITY_EARTH;
        valueY = event.values[1] / SensorManager.GRAVITY_EARTH;
        valueZ = event.values[2] / SensorManager.GRAVITY_EARTH;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public float getValueX(){
        return valueX;
    }

    public float getValueY(){
        return valueY;
    }

    public float getValueZ(){
        return valueZ;
    }
}
