package com.zalnenor.tww.eight.pojo;

/**
 * A diary record as stored (as JSON) by the previous app version. diaryType 0 is a story; 1, 3
 * and 4 are measurements whose value is in title.
 */
public class Diary {

    private String babyId;
    private int diaryType;
    private long dateCreated;
    private String title;
    private String content;

    public String getBabyId() {
        return babyId;
    }

    public int getDiaryType() {
        return diaryType;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
