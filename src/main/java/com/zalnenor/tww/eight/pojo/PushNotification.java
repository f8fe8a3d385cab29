/*
 * A plain bean with three string fields, each with a getter and a setter, so a JSON mapper or the
 * caller can fill it; every field stays null until set.
 */
package com.zalnenor.tww.eight.pojo;

/**
 * A received push notification, kept in the notification history.
 */
public class PushNotification {

    private String id;
    private String timestamp;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
