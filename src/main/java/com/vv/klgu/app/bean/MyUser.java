/*
 * Plain holder for the account's name, objectId, class name and head value; of these, only the
 * name and objectId can be read back.
 */
package com.vv.klgu.app.bean;

/**
 * The logged-in account as UserShared keeps it.
 */
public class MyUser {
    private String username;
    private String objectId;
    private String className;
    private String head;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
