// Replacement for the chart library org.achartengine, which no registry serves: how a chart is
// drawn. The view draws no legend and takes no touch, so legend, zoom and pan settings have no effect.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
    int axesColor = Color.LTGRAY, gridColor = Color.DKGRAY, marginsColor, backgroundColor = Color.BLACK;
    int[] margins = {20, 30, 10, 20};
    boolean applyBackgroundColor, showGrid, showLabels = true;
    /**
     * Unlike AChartEngine, which works out an axis range that was never set from the data, this
     * starts both axes at 0 to 1 and keeps that range until it is set.
     */
    double xAxisMin, xAxisMax = 1, yAxisMin, yAxisMax = 1;
    int xLabels = 5, yLabels = 5, yLabelsColor = Color.LTGRAY;
    Paint.Align yLabelsAlign = Paint.Align.CENTER;
    float labelsTextSize = 10;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public void removeSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.remove(renderer);
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public int getAxesColor() {
        return axesColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    // Top, left, bottom, right.
    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public int[] getMargins() {
        return margins;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public int getMarginsColor() {
        return marginsColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public void setShowLegend(boolean showLegend) {
    }

    public void setXAxisMin(double min) {
        xAxisMin = min;
    }

    public double getXAxisMin() {
        return xAxisMin;
    }

    public void setXAxisMax(double max) {
        xAxisMax = max;
    }

    public double getXAxisMax() {
        return xAxisMax;
    }

    public void setYAxisMin(double min) {
        yAxisMin = min;
    }

    public double getYAxisMin() {
        return yAxisMin;
    }

    public void setYAxisMax(double max) {
        yAxisMax = max;
    }

    public double getYAxisMax() {
        return yAxisMax;
    }

    public void setXLabels(int count) {
        xLabels = count;
    }

    public int getXLabels() {
        return xLabels;
    }

    public void setYLabels(int count) {
        yLabels = count;
    }

    public int getYLabels() {
        return yLabels;
    }

    // This chart has one y axis: its labels take the colour of axis 0.
    public void setYLabelsColor(int axis, int color) {
        yLabelsColor = color;
    }

    public int getYLabelsColor(int axis) {
        return yLabelsColor;
    }

    public void setYLabelsAlign(Paint.Align align) {
        yLabelsAlign = align;
    }

    public Paint.Align getYLabelsAlign() {
        return yLabelsAlign;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setZoomEnabled(boolean x, boolean y) {
    }

    public void setPanEnabled(boolean x, boolean y) {
    }

    public void setLabelsTextSize(float size) {
        labelsTextSize = size;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }
}
