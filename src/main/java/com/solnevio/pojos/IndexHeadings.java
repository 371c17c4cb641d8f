package com.solnevio.pojos;

/**
 * One list row: film_name, year and role name for a film; for a fan page, its title and link.
 */
public class IndexHeadings {

    String film_name;
    String year;
    String name;

    public String getFilm_name() {
        return film_name;
    }

    public void setFilm_name(String film_name) {
        this.film_name = film_name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
