package com.example.hseis.helper;

public class AppPreferences {
    // The twelve categories of the level scale, each with its own trailing space.
    public static final String[] categ = {"I ", "II ", "III ", "IV ", "V ", "VI ",
            "VII ", "VIII ", "IX ", "X ", "XI ", "XII "};
    // Room for the chart's labels, in pixels.
    public static final int LABEL_GRAPH_MARGIN_LEFT = 50;
    public static final int LABEL_GRAPH_MARGIN_BOTTOM = 30;
    public static final float LABEL_GRAPH_SIZE = 16f;
}
