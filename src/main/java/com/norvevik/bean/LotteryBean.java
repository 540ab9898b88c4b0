/*
 * Holds one parsed draw's prize table. The JSON nests the tiers under data.list, so readers go
 * getData().getList(), and each ListBean keeps every value, money and counts alike, as the string
 * it came as. Either level is null when its key is missing.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * Prize tiers of one draw: winners (ninfo) and prize (ginfo) of each, with the pool and sales.
 */
public class LotteryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String gpool;
            private String gsale;
            private String ninfo;
            private String ginfo;

            public String getGpool() {
                return gpool;
            }

            public String getGsale() {
                return gsale;
            }

            public String getNinfo() {
                return ninfo;
            }

            public String getGinfo() {
                return ginfo;
            }
        }
    }
}
