/*
 * An immutable holder of one name string, which ListScreenAdapter reads to fill a row.
 */
package com.telrivio.india.polity.telugu.gk.model;

/**
 * One name of a list asset ("category" → "name").
 */
public class ListScreenModel {

    private final String name;

    public ListScreenModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
