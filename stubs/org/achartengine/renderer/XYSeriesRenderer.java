// Replacement for the chart library org.achartengine, which no registry serves: how one series is
// drawn. No legend is drawn, so the legend item setting has no effect.
package org.achartengine.renderer;

import android.graphics.Color;

public class XYSeriesRenderer {
    int color = Color.BLUE;
    float lineWidth = 1;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setShowLegendItem(boolean showLegendItem) {
    }
}
