package com.zalnenor.tww.eight.pojo;

/**
 * A baby as stored (as JSON) by the previous app version.
 */
public class Baby {

    private String uuid;
    private String name;
    private long unixTimeStamp;
    private boolean isGirl;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public long getUnixTimeStamp() {
        return unixTimeStamp;
    }

    public boolean isGirl() {
        return isGirl;
    }
}
