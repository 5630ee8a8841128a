// Replacement for the chart library org.achartengine, which no registry serves: a series of
// (x, y) points in the order they are added.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class TimeSeries {
    List<double[]> points = new ArrayList<double[]>();

    // No legend is drawn, so the title is not kept.
    public TimeSeries(String title) {
    }

    public void add(double x, double y) {
        points.add(new double[]{x, y});
    }

    public void remove(int index) {
        points.remove(index);
    }

    public int getItemCount() {
        return points.size();
    }

    public double getX(int index) {
        return points.get(index)[0];
    }

    public double getY(int index) {
        return points.get(index)[1];
    }
}
