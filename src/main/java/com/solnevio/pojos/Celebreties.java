/*
 * Holds one celebrity entry for CelebretiesAboutPagerAdapter: a name, a comment, an image
 * reference and an optional background color string, with plain getters and setters and no checks.
 */
package com.solnevio.pojos;

public class Celebreties {

    String name_of_cel;
    /**
     * Passed straight to Glide's load as an int, so it must be a drawable resource id.
     */
    int image_;
    String comment;
    /**
     * Null keeps the page's default background; otherwise it must be a string Color.parseColor
     * accepts, such as "#RRGGBB".
     */
    String color_code;

    public String getName_of_cel() {
        return name_of_cel;
    }

    public void setName_of_cel(String name_of_cel) {
        this.name_of_cel = name_of_cel;
    }

    public int getImage_() {
        return image_;
    }

    public void setImage_(int image_) {
        this.image_ = image_;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }
}
