/*
 * Holds an order record, with its stored fields in serverData. It is Serializable, and so is the
 * nested class, so OrderInfoActivity can receive it whole as the extra "list".
 */
package com.vv.klgu.app.bean;

import java.io.Serializable;

/**
 * A record of the backend class "order". good_list is a JSON array of the GoodsBean bought.
 */
public class OrderBean implements Serializable {
    private String objectId;
    private String createdAt;
    private String updatedAt;
    private ServerData serverData;

    public String getObjectId() {
        return objectId;
    }

    /**
     * createdAt is shown as the order time in OrderInfoActivity.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public ServerData getServerData() {
        return serverData;
    }

    public static class ServerData implements Serializable {
        private String userID;
        /**
         * type is "1", "2" or "3"; OrderInfoActivity indexes its state labels with it minus one.
         */
        private String type;
        /**
         * number and t_price hold the strings GoodInfoActivity writes: the count and the total in
         * plain form.
         */
        private String number;
        private String t_price;
        private String good_list;
        private String name;
        private String phone;
        private String address;

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public String getT_price() {
            return t_price;
        }

        public String getGood_list() {
            return good_list;
        }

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
