// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the chart's legend (one entry per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
