/*
 * Plain data holder for a response made of an integer error code and a list of match video
 * records. Each nested record keeps its values in private fields with one getter and one setter
 * per field. No logic runs here, so every value read back is exactly what a caller or mapper
 * stored. Until a setter runs, the fields keep Java defaults: 0 for numbers and null for strings
 * and the list.
 */
package com.norvevik.bean;

import java.util.List;

public class VideoBean {

    /**
     * Stays 0 unless set, so an unset code cannot be told apart from a stored zero.
     */
    private int error_code;
    /**
     * Null until setData is called; callers that iterate it must check for null first.
     */
    private List<DataBean> data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per list entry, with fields for an id, title, image and play links, times, both
     * sides' ids, names, logos and scores, and league details. Accessor names capitalise the
     * letter after the prefix, so getSGameId reads sGameId; search by field name when tracing a
     * value.
     */
    public static class DataBean {

        /**
         * Held as a double, so a whole value such as 12 prints as 12.0 when turned into a string.
         */
        private double nId;
        private String sGameId;
        private String sTitle;
        private String sImgUrl;
        private String sPlayUrl;
        private double nPlayType;
        /**
         * A long, so it can hold values past the int range, such as millisecond counts.
         */
        private long tCreateTime;
        /**
         * Held as a double, like nId and nPlayType, so equality tests against whole numbers
         * compare doubles.
         */
        private double nState;
        private long tGameTime;
        private String sHomeId;
        private String sGuestId;
        private String sHomeName;
        private String sGuestName;
        private String sHomeLogo;
        private String sGuestLogo;
        /**
         * Both scores are ints that default to 0, so an unset score reads the same as a real zero.
         */
        private int nHomeScore;
        private int nGuestScore;
        private String sinaMatchDataUrl;
        private String leagueName;
        private int leagueType;
        private int league;

        public double getNId() {
            return nId;
        }

        public void setNId(double nId) {
            this.nId = nId;
        }

        public String getSGameId() {
            return sGameId;
        }

        public void setSGameId(String sGameId) {
            this.sGameId = sGameId;
        }

        public String getSTitle() {
            return sTitle;
        }

        public void setSTitle(String sTitle) {
            this.sTitle = sTitle;
        }

        public String getSImgUrl() {
            return sImgUrl;
        }

        public void setSImgUrl(String sImgUrl) {
            this.sImgUrl = sImgUrl;
        }

        public String getSPlayUrl() {
            return sPlayUrl;
        }

        public void setSPlayUrl(String sPlayUrl) {
            this.sPlayUrl = sPlayUrl;
        }

        public double getNPlayType() {
            return nPlayType;
        }

        public void setNPlayType(double nPlayType) {
            this.nPlayType = nPlayType;
        }

        public long getTCreateTime() {
            return tCreateTime;
        }

        public void setTCreateTime(long tCreateTime) {
            this.tCreateTime = tCreateTime;
        }

        public double getNState() {
            return nState;
        }

        public void setNState(double nState) {
            this.nState = nState;
        }

        public long getTGameTime() {
            return tGameTime;
        }

        public void setTGameTime(long tGameTime) {
            this.tGameTime = tGameTime;
        }

        public String getSHomeId() {
            return sHomeId;
        }

        public void setSHomeId(String sHomeId) {
            this.sHomeId = sHomeId;
        }

        public String getSGuestId() {
            return sGuestId;
        }

        public void setSGuestId(String sGuestId) {
            this.sGuestId = sGuestId;
        }

        public String getSHomeName() {
            return sHomeName;
        }

        public void setSHomeName(String sHomeName) {
            this.sHomeName = sHomeName;
        }

        public String getSGuestName() {
            return sGuestName;
        }

        public void setSGuestName(String sGuestName) {
            this.sGuestName = sGuestName;
        }

        public String getSHomeLogo() {
            return sHomeLogo;
        }

        public void setSHomeLogo(String sHomeLogo) {
            this.sHomeLogo = sHomeLogo;
        }

        public String getSGuestLogo() {
            return sGuestLogo;
        }

        public void setSGuestLogo(String sGuestLogo) {
            this.sGuestLogo = sGuestLogo;
        }

        public int getNHomeScore() {
            return nHomeScore;
        }

        public void setNHomeScore(int nHomeScore) {
            this.nHomeScore = nHomeScore;
        }

        public int getNGuestScore() {
            return nGuestScore;
        }

        public void setNGuestScore(int nGuestScore) {
            this.nGuestScore = nGuestScore;
        }

        public String getSinaMatchDataUrl() {
            return sinaMatchDataUrl;
        }

        public void setSinaMatchDataUrl(String sinaMatchDataUrl) {
            this.sinaMatchDataUrl = sinaMatchDataUrl;
        }

        /**
         * The league accessors appear in a different order from their fields; each still reads and
         * writes only its own field.
         */
        public int getLeague() {
            return league;
        }

        public void setLeague(int league) {
            this.league = league;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public int getLeagueType() {
            return leagueType;
        }

        public void setLeagueType(int leagueType) {
            this.leagueType = leagueType;
        }
    }
}
