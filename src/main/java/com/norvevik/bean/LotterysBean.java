/*
 * Holds parsed latest draws: data carries three lists keyed list7, list5 and list3, and Gson fills
 * each with beans of its own type. All three types take their fields from DrawBean and add none,
 * so a row reads the same way whichever list it came from.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * Latest draw of each lottery, grouped by how many numbers it draws.
 */
public class LotterysBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<List7Bean> list7;
        private List<List5Bean> list5;
        private List<List3Bean> list3;

        public List<List7Bean> getList7() {
            return list7;
        }

        public List<List5Bean> getList5() {
            return list5;
        }

        public List<List3Bean> getList3() {
            return list3;
        }

        public static class DrawBean {
            private String id;
            private String pid;
            private String time;
            private String title;
            private String code;

            public String getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getCode() {
                return code;
            }
        }

        /**
         * Empty subtype, so list7 entries carry exactly DrawBean's five fields.
         */
        public static class List7Bean extends DrawBean {
        }

        public static class List5Bean extends DrawBean {
        }

        public static class List3Bean extends DrawBean {
        }
    }
}
