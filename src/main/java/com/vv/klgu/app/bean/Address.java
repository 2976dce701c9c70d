/*
 * Holds an address record as Gson maps it from an AVObject's JSON, with the saved fields nested in
 * serverData. Both classes are Serializable so the whole object can be carried in an Intent extra.
 */
package com.vv.klgu.app.bean;

import java.io.Serializable;

/**
 * A record of the backend class "Address". It travels back from AddressActivity as the extra
 * "address".
 */
public class Address implements Serializable {
    private String objectId;
    private String createdAt;
    private String updatedAt;
    /**
     * Gson fills these fields without setters; createdAt, updatedAt and userID have no getters and
     * are only carried along.
     */
    private ServerData serverData;

    public String getObjectId() {
        return objectId;
    }

    public ServerData getServerData() {
        return serverData;
    }

    public static class ServerData implements Serializable {
        private String userID;
        private String name;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
