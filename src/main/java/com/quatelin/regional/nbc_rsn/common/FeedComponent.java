/*
 * Parcelable model of a feed card, filled by Gson or built with only a row type, and written to
 * and read from a Parcel field by field in one fixed order. The Parcel constructor and
 * writeToParcel must stay in step: a field added to one needs the same place in the other, or
 * every later field is read wrongly.
 */
package com.quatelin.regional.nbc_rsn.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatelin.regional.nbc_rsn.matchup.models.MatchupComparisonItem;

/**
 * One card of a team feed, as the feed JSON gives it. The list rows the app adds around the cards
 * (header, "The Feed" label, footer) are components of their own type with no content.
 */
public class FeedComponent implements Parcelable {

    /**
     * Sent in a Parcel by ordinal, so reordering the constants changes what a written value reads
     * back as.
     */
    public enum Type {
        COMPONENT, FEED_PROMO, HEADER, THEFEED_LABEL, FOOTER
    }

    /**
     * Missing JSON keys keep these defaults, since Gson builds cards through the no-arg
     * constructor; shareUrl alone starts as null.
     */
    public Type type = Type.COMPONENT;
    public String componentId = "";
    public String contentType = "";
    public String cardType = "";
    public String title = "";
    public String author = "";
    public String tag = "";
    public String publishedDate = "";
    public String contentDuration = "";
    public String episode = "";
    public String imageAssetUrl = "";
    public String f1CutOut = "";
    public String backgroundImageAssetUrl = "";
    public String audioAssetUrl = "";
    public String shareUrl;
    public boolean isHaberPodcast;
    public MatchupComparisonItem matchUpComparisonItemA;
    public MatchupComparisonItem matchUpComparisonItemB;

    /** Used by Gson for the cards of the feed JSON. */
    public FeedComponent() {
    }

    /**
     * Makes a list row of the given type with every content field at its default.
     */
    public FeedComponent(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getBackgroundImageAssetUrl() {
        return backgroundImageAssetUrl;
    }

    public MatchupComparisonItem getMatchUpComparisonItemA() {
        return matchUpComparisonItemA;
    }

    public MatchupComparisonItem getMatchUpComparisonItemB() {
        return matchUpComparisonItemB;
    }

    protected FeedComponent(Parcel in) {
        // The ordinal is looked up in values(); a number outside the enum's range throws.
        type = Type.values()[in.readInt()];
        componentId = in.readString();
        contentType = in.readString();
        cardType = in.readString();
        title = in.readString();
        author = in.readString();
        tag = in.readString();
        publishedDate = in.readString();
        contentDuration = in.readString();
        episode = in.readString();
        imageAssetUrl = in.readString();
        f1CutOut = in.readString();
        backgroundImageAssetUrl = in.readString();
        audioAssetUrl = in.readString();
        shareUrl = in.readString();
        // Booleans travel as an int, 1 for true and 0 for false.
        isHaberPodcast = in.readInt() == 1;
        // Read with the item class's loader; a null item that was written reads back as null.
        matchUpComparisonItemA = in.readParcelable(MatchupComparisonItem.class.getClassLoader());
        matchUpComparisonItemB = in.readParcelable(MatchupComparisonItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeString(componentId);
        dest.writeString(contentType);
        dest.writeString(cardType);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(tag);
        dest.writeString(publishedDate);
        dest.writeString(contentDuration);
        dest.writeString(episode);
        dest.writeString(imageAssetUrl);
        dest.writeString(f1CutOut);
        dest.writeString(backgroundImageAssetUrl);
        dest.writeString(audioAssetUrl);
        dest.writeString(shareUrl);
        dest.writeInt(isHaberPodcast ? 1 : 0);
        dest.writeParcelable(matchUpComparisonItemA, flags);
        dest.writeParcelable(matchUpComparisonItemB, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the contents.
        return 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild cards, and arrays of them, from a Parcel.
     */
    public static final Creator<FeedComponent> CREATOR = new Creator<FeedComponent>() {
        @Override
        public FeedComponent createFromParcel(Parcel in) {
            return new FeedComponent(in);
        }

        @Override
        public FeedComponent[] newArray(int size) {
            return new FeedComponent[size];
        }
    };
}
