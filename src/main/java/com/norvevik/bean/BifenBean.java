/*
 * Holds a parsed match list: Gson fills data with one DataBean per match from JSON keys that match
 * the field names, and the getters only read them. Scores are ints, so a missing score reads as 0;
 * names and the logo and page addresses are strings that are null when absent.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * Match list: both teams with names, logos and scores, the league and the match data page.
 */
public class BifenBean {
    /**
     * Null when the JSON has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int awayScore;
        private String awayTeamLogo;
        private String awayTeamName;
        private int homeScore;
        private String homeTeamLogo;
        private String homeTeamName;
        private String leagueName;
        private String sinaMatchDataUrl;

        public int getAwayScore() {
            return awayScore;
        }

        public String getAwayTeamLogo() {
            return awayTeamLogo;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public String getHomeTeamLogo() {
            return homeTeamLogo;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getSinaMatchDataUrl() {
            return sinaMatchDataUrl;
        }
    }
}
