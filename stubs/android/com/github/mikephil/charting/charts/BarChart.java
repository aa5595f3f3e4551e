// Stand-in for MPAndroidChart (v2 API), which no registry here serves, and not its renderer: a plain
// view that holds its bar data, draws one filled bar per entry from the axis minimum, and gives its
// picture as a bitmap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private static final int ANCHO_DEFECTO = 800, ALTO_DEFECTO = 400;

    private BarData data;
    private String description = "";
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        // The description is only stored and never drawn in this stub, unlike MPAndroidChart,
        // which draws it on the chart.
        this.description = description;
    }

    public Bitmap getChartBitmap() {
        // A chart that has not been laid out still gives an 800 by 400 picture in this stub, while
        // MPAndroidChart sizes the bitmap from the view's own width and height.
        int ancho = getWidth() > 0 ? getWidth() : ANCHO_DEFECTO;
        int alto = getHeight() > 0 ? getHeight() : ALTO_DEFECTO;
        Bitmap bitmap = Bitmap.createBitmap(ancho, alto, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        dibujar(canvas, ancho, alto);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dibujar(canvas, getWidth(), getHeight());
    }

    private void dibujar(Canvas canvas, int ancho, int alto) {
        if (data == null || data.getDataSet().getYVals().isEmpty()) {
            return;
        }
        float minimo = Float.isNaN(axisLeft.getAxisMinimum()) ? 0 : axisLeft.getAxisMinimum();
        float maximo = minimo;
        for (BarEntry e : data.getDataSet().getYVals()) {
            maximo = Math.max(maximo, e.getVal());
        }
        float rango = maximo > minimo ? maximo - minimo : 1;
        float anchoBarra = (float) ancho / data.getXVals().size();
        Paint pincel = new Paint();
        int i = 0;
        for (BarEntry e : data.getDataSet().getYVals()) {
            pincel.setColor(data.getDataSet().getColor(i++));
            float izquierda = e.getXIndex() * anchoBarra;
            float arriba = alto - alto * (e.getVal() - minimo) / rango;
            canvas.drawRect(izquierda + anchoBarra * 0.1f, arriba, izquierda + anchoBarra * 0.9f, alto, pincel);
        }
    }
}
