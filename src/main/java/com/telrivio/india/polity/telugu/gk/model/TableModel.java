/*
 * Stores up to four strings. The shorter constructors pad the unused columns with null, so getCol3
 * or getCol4 returns null for narrower rows.
 */
package com.telrivio.india.polity.telugu.gk.model;

/**
 * One row of a table asset. Two-column tables read it as question and answer, the three- and
 * four-column tables as col1 to col4.
 */
public class TableModel {

    private final String col1, col2, col3, col4;

    public TableModel(String question, String answer) {
        // question and answer land in col1 and col2, and the other two columns stay null.
        this(question, answer, null, null);
    }

    public TableModel(String col1, String col2, String col3) {
        this(col1, col2, col3, null);
    }

    public TableModel(String col1, String col2, String col3, String col4) {
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
    }

    /**
     * getQuestion and getAnswer read the same fields as getCol1 and getCol2.
     */
    public String getQuestion() {
        return col1;
    }

    public String getAnswer() {
        return col2;
    }

    public String getCol1() {
        return col1;
    }

    public String getCol2() {
        return col2;
    }

    public String getCol3() {
        return col3;
    }

    public String getCol4() {
        return col4;
    }
}
