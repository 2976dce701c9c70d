/*
 * Mirrors one good, with its stored fields under serverData. It is not Serializable: screens pass
 * a good by its objectId, and orders store it as JSON.
 */
package com.vv.klgu.app.bean;

import java.util.List;

/**
 * A record of the backend class "all_goods", as MyGsonUtils reads it from an AVObject's JSON.
 */
public class GoodsBean {
    private String objectId;
    private String createdAt;
    private String updatedAt;
    private ServerData serverData;

    public String getObjectId() {
        return objectId;
    }

    public ServerData getServerData() {
        return serverData;
    }

    public static class ServerData {
        private String type;
        private String describe;
        /**
         * price is a string; GoodInfoActivity turns it into a BigDecimal for the total, so it must
         * be a number that BigDecimal can parse.
         */
        private String price;
        private String stock;
        private String sales;
        /**
         * image feeds the home banner and type feeds the home page's type row; banner and info are
         * the pictures on the detail screen.
         */
        private String image;
        private List<String> banner;
        private List<String> info;

        public String getType() {
            return type;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPrice() {
            return price;
        }

        public String getStock() {
            return stock;
        }

        public String getSales() {
            return sales;
        }

        public String getImage() {
            return image;
        }

        public List<String> getBanner() {
            return banner;
        }

        public List<String> getInfo() {
            return info;
        }
    }
}
