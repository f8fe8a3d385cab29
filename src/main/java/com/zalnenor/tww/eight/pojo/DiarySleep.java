package com.zalnenor.tww.eight.pojo;

/**
 * A sleep record as stored (as JSON) by the previous app version.
 */
public class DiarySleep {

    private String babyId;
    private long dateStart;
    private long dateEnd;

    public String getBabyId() {
        return babyId;
    }

    public long getDateStart() {
        return dateStart;
    }

    public long getDateEnd() {
        return dateEnd;
    }
}
