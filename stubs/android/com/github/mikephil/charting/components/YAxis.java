// Stand-in for MPAndroidChart (v2 API), which no registry here serves: the lowest value of an axis.
package com.github.mikephil.charting.components;

public class YAxis {
    private float axisMinValue = Float.NaN;

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public float getAxisMinimum() {
        return axisMinValue;
    }
}
