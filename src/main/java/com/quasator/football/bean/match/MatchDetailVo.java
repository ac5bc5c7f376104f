/*
 * Carries corner data, made up of a cornerStr text and home and away counts, together with a list
 * of MatchEventVo. It can be passed between Android components as a Parcelable. writeToParcel
 * writes cornerStr, homeCorner, awayCorner and eventList in that order, and the Parcel constructor
 * reads them back in the same order. A new field must go at the same position in both.
 */
package com.quasator.football.bean.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailVo  implements Parcelable {
    private String cornerStr;
    private int homeCorner;
    private int awayCorner;

    public int getAwayCorner() {
        return awayCorner;
    }

    public String getCornerStr() {
        return cornerStr;
    }

    public List<MatchEventVo> getEventList() {
        return eventList;
    }

    public int getHomeCorner() {
        return homeCorner;
    }

    public void setAwayCorner(int awayCorner) {
        this.awayCorner = awayCorner;
    }

    public void setCornerStr(String cornerStr) {
        this.cornerStr = cornerStr;
    }

    public void setEventList(List<MatchEventVo> eventList) {
        this.eventList = eventList;
    }

    public void setHomeCorner(int homeCorner) {
        this.homeCorner = homeCorner;
    }

    private List<MatchEventVo> eventList;

    public MatchDetailVo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cornerStr);
        dest.writeInt(this.homeCorner);
        dest.writeInt(this.awayCorner);
        // Each element must be a type that Parcel.writeList can write.
        dest.writeList(this.eventList);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    protected MatchDetailVo(Parcel in) {
        this.cornerStr = in.readString();
        this.homeCorner = in.readInt();
        this.awayCorner = in.readInt();
        // The list is created here and readList adds into it, so the restored eventList is a
        // non-null ArrayList.
        this.eventList = new ArrayList<MatchEventVo>();
        in.readList(this.eventList, MatchEventVo.class.getClassLoader());
    }

    /**
     * Android looks up this factory to rebuild MatchDetailVo from a Parcel and to make typed
     * arrays, so it must stay public, static and final.
     */
    public static final Parcelable.Creator<MatchDetailVo> CREATOR = new Parcelable.Creator<MatchDetailVo>() {
        @Override
        public MatchDetailVo createFromParcel(Parcel source) {
            return new MatchDetailVo(source);
        }

        @Override
        public MatchDetailVo[] newArray(int size) {
            return new MatchDetailVo[size];
        }
    };
}
