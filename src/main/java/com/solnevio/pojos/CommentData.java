/*
 * Holds one comment as three strings: message text, commenter name and a timestamp kept as text.
 * The fields are package-private and are also set through setters, with no validation or
 * formatting.
 */
package com.solnevio.pojos;

public class CommentData {

    String comment_message;
    /**
     * Stored as given; nothing here parses or orders it.
     */
    String date_with_time;
    String commenter_name;

    public String getComment_message() {
        return comment_message;
    }

    public void setComment_message(String comment_message) {
        this.comment_message = comment_message;
    }

    public String getDate_with_time() {
        return date_with_time;
    }

    public void setDate_with_time(String date_with_time) {
        this.date_with_time = date_with_time;
    }

    public String getCommenter_name() {
        return commenter_name;
    }

    public void setCommenter_name(String commenter_name) {
        this.commenter_name = commenter_name;
    }

}
