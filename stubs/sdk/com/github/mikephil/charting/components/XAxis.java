// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the x axis, labelled below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
