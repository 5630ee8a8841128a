// Replacement for the chart library org.achartengine, which no registry serves: a series of
// (x, y) points in the order they are added.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class TimeSeries {
    String title;
    List<double[]> points = new ArrayList<double[]>();

    public TimeSeries(String title) {
        this.title = title;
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
