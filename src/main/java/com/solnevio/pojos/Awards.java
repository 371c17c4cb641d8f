/*
 * Plain data holder for one award row, with a getter and setter per field; unset fields stay null.
 * Accessor names keep the field's underscore, for example getColor_code for color_code.
 */
package com.solnevio.pojos;

/**
 * One award entry; color_code is a "#RRGGBB" colour and result reads "Won" or "Nominated".
 */
public class Awards {

    String year;
    String award;
    String category;
    String film;
    String color_code;
    /**
     * AwardsActivityTest expects "Won" to be shown in green and "Nominated" in black.
     */
    String result;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFilm() {
        return film;
    }

    public void setFilm(String film) {
        this.film = film;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
