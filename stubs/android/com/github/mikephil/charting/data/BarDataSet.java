// Stand-in for MPAndroidChart (v2 API), which no registry here serves: the bars and their colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entradas;
    private final String etiqueta;
    private int[] colores = {0xFF000000};

    public BarDataSet(List<BarEntry> entradas, String etiqueta) {
        this.entradas = entradas;
        this.etiqueta = etiqueta;
    }

    public void setColors(int[] colores) {
        this.colores = colores;
    }

    public List<BarEntry> getYVals() {
        return entradas;
    }

    public String getLabel() {
        return etiqueta;
    }

    public int getColor(int index) {
        return colores[index % colores.length];
    }
}
