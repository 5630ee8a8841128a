package com.example.hseis.utils;

public class UtilsData {
    // Joins the labels in order, with nothing between them.
    public static String getString(String[] labels){
        StringBuilder builder = new StringBuilder();
        for(String label : labels)
            builder.append(label);
        return builder.toString();
    }
}
