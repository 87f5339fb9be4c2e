/*
 * Holds one challenge for the challenge screens. The constructor takes every server value at once
 * and the getters hand them back unchanged. userJoined, header, sponsored and sponsorLink are not
 * constructor arguments, so they stay false or null until their setters are called.
 */
package com.syrivan.skitudelibrary.challenge;

/**
 * A challenge as the challenge list and detail show it. automaticEnrollment is 1 when users are
 * enrolled without joining, -1 when unknown.
 */
public class ChallengeItem {
    private int id;
    private int idResort;
    private String activity;
    private String title;
    /**
     * Dates are kept as the strings given; nothing here parses or checks them.
     */
    private String startDate;
    private String endDate;
    private String type;
    private String thumbnail;
    private String status;
    private String shortDescription;
    private String sponsor;
    private String prize;
    private String place;
    private String description;
    /**
     * A string as given, not a count this class computes.
     */
    private String participants;
    private String language;
    private boolean haveRankings;
    /**
     * Boxed, but the constructor takes an int, so it is never null when built here.
     */
    private Integer automaticEnrollment;
    private String challengeUuid;
    /**
     * Taken from the constructor, unlike sponsorLink further down, which only setSponsorLink
     * fills; the two are separate values.
     */
    private String sponsortermlink;
    /**
     * Per-user state, filled after construction with setUserJoined; false until then.
     */
    private boolean userJoined;
    private boolean header;
    /**
     * sponsored and sponsorLink are set independently; nothing here keeps them consistent.
     */
    private boolean sponsored;
    private String sponsorLink;

    /**
     * Arguments are positional and mostly String, so swapping two of the same type still compiles;
     * keep callers in this order.
     */
    public ChallengeItem(int id, int idResort, String activity, String title, String startDate, String endDate, String type, String thumbnail, String status, String shortDescription, String sponsor, String prize, String place, String description, String participants, String language, boolean haveRankings, int automaticEnrollment, String challengeUuid, String sponsortermlink) {
        this.id = id;
        this.idResort = idResort;
        this.activity = activity;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.thumbnail = thumbnail;
        this.status = status;
        this.shortDescription = shortDescription;
        this.sponsor = sponsor;
        this.prize = prize;
        this.place = place;
        this.description = description;
        this.participants = participants;
        this.language = language;
        this.haveRankings = haveRankings;
        this.automaticEnrollment = automaticEnrollment;
        this.challengeUuid = challengeUuid;
        this.sponsortermlink = sponsortermlink;
    }

    public int getId() {
        return id;
    }

    public int getIdResort() {
        return idResort;
    }

    public String getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getStatus() {
        return status;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getPrize() {
        return prize;
    }

    public String getPlace() {
        return place;
    }

    public String getDescription() {
        return description;
    }

    public String getParticipants() {
        return participants;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getAutomaticEnrollment() {
        return automaticEnrollment;
    }

    public String getChallengeUuid() {
        return challengeUuid;
    }

    public String getSponsortermlink() {
        return sponsortermlink;
    }

    /**
     * The same as getChallengeUuid.
     */
    public String getUuid() {
        return challengeUuid;
    }

    /**
     * activity is the one constructor value that can be replaced later; all the others are fixed
     * once built.
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

    public boolean isHaveRankings() {
        return haveRankings;
    }

    public boolean isUserJoined() {
        return userJoined;
    }

    public void setUserJoined(boolean userJoined) {
        this.userJoined = userJoined;
    }

    public boolean hasHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public String getSponsorLink() {
        return sponsorLink;
    }

    public void setSponsorLink(String sponsorLink) {
        this.sponsorLink = sponsorLink;
    }
}
