// Replacement for the chart library org.achartengine, which no registry serves: a view that draws
// each series of the dataset with the series renderer at the same position, scaled to the
// renderer's x and y ranges inside its margins, with grid, axes and labels as the renderer is set.
// It draws no legend and takes no touch, so zoom and pan are always off.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends android.view.View {
    XYMultipleSeriesDataset dataset;
    XYMultipleSeriesRenderer renderer;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Unlike AChartEngine's GraphicalView, which is built from a chart object that does the
     * drawing, this one takes the dataset and renderer and draws them itself in onDraw.
     */
    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /**
     * AChartEngine's repaint posts the invalidate through a handler on the UI thread; here
     * invalidate is called directly, so repaint must be called on the UI thread.
     */
    public void repaint() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] margins = renderer.getMargins();
        Rect chart = new Rect(margins[1], margins[0], getWidth() - margins[3], getHeight() - margins[2]);
        if (chart.width() <= 0 || chart.height() <= 0)
            return;
        double xMin = renderer.getXAxisMin(), xMax = renderer.getXAxisMax();
        double yMin = renderer.getYAxisMin(), yMax = renderer.getYAxisMax();
        paint.setStyle(Paint.Style.FILL);
        if (renderer.isApplyBackgroundColor()) {
            paint.setColor(renderer.getMarginsColor());
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(renderer.getBackgroundColor());
            canvas.drawRect(chart, paint);
        }
        paint.setTextSize(renderer.getLabelsTextSize());
        paint.setStrokeWidth(1);
        float lastLabelEnd = -1;
        for (int i = 0; i <= renderer.getXLabels(); i++) {
            float x = chart.left + chart.width() * i / (float) renderer.getXLabels();
            if (renderer.isShowGrid()) {
                paint.setColor(renderer.getGridColor());
                canvas.drawLine(x, chart.top, x, chart.bottom, paint);
            }
            String label = String.format("%.0f", xMin + (xMax - xMin) * i / renderer.getXLabels());
            float width = paint.measureText(label);
            // Labels that would overlap the one before are left out.
            if (renderer.isShowLabels() && x - width / 2 > lastLabelEnd) {
                paint.setColor(renderer.getAxesColor());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, chart.bottom + paint.getTextSize(), paint);
                lastLabelEnd = x + width / 2 + 4;
            }
        }
        for (int i = 0; i <= renderer.getYLabels(); i++) {
            float y = chart.bottom - chart.height() * i / (float) renderer.getYLabels();
            if (renderer.isShowGrid()) {
                paint.setColor(renderer.getGridColor());
                canvas.drawLine(chart.left, y, chart.right, y, paint);
            }
            if (renderer.isShowLabels()) {
                paint.setColor(renderer.getYLabelsColor(0));
                paint.setTextAlign(renderer.getYLabelsAlign());
                canvas.drawText(String.format("%.1f", yMin + (yMax - yMin) * i / renderer.getYLabels()),
                        chart.left - 4, y + paint.getTextSize() / 3, paint);
            }
        }
        paint.setColor(renderer.getAxesColor());
        canvas.drawLine(chart.left, chart.top, chart.left, chart.bottom, paint);
        canvas.drawLine(chart.left, chart.bottom, chart.right, chart.bottom, paint);

        canvas.save();
        canvas.clipRect(chart);
        paint.setStyle(Paint.Style.STROKE);
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            TimeSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
            Path path = new Path();
            for (int i = 0; i < series.getItemCount(); i++) {
                float x = (float) (chart.left + (series.getX(i) - xMin) / (xMax - xMin) * chart.width());
                float y = (float) (chart.bottom - (series.getY(i) - yMin) / (yMax - yMin) * chart.height());
                if (i == 0)
                    path.moveTo(x, y);
                else
                    path.lineTo(x, y);
            }
            paint.setColor(seriesRenderer.getColor());
            paint.setStrokeWidth(seriesRenderer.getLineWidth());
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
