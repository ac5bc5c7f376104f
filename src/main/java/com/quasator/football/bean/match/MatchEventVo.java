/*
 * Carries four int values of a match event (min, period_id, type_id, team_id) and makes them
 * Parcelable so Android can pass instances through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel holds bare ints with no names.
 */
package com.quasator.football.bean.match;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchEventVo implements Parcelable {
    /**
     * Android calls this creator to rebuild single instances and arrays when unparceling; newArray
     * only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<MatchEventVo> CREATOR = new Parcelable.Creator<MatchEventVo>() {
        @Override
        public MatchEventVo createFromParcel(Parcel source) {
            return new MatchEventVo(source);
        }

        @Override
        public MatchEventVo[] newArray(int size) {
            return new MatchEventVo[size];
        }
    };
    private int min;
    private int period_id;
    private int type_id;
    private int team_id;

    public int getMin() {
        return this.min;
    }

    public int getPeriod_id() {
        return this.period_id;
    }

    public int getTeam_id() {
        return this.team_id;
    }

    public int getType_id() {
        return this.type_id;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Leaves all four fields at 0 until setters run.
     */
    public MatchEventVo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The protected constructor reads these four ints back by position, so adding or
        // reordering a write needs the same change there.
        dest.writeInt(this.min);
        dest.writeInt(this.period_id);
        dest.writeInt(this.type_id);
        dest.writeInt(this.team_id);
    }

    protected MatchEventVo(Parcel in) {
        this.min = in.readInt();
        this.period_id = in.readInt();
        this.type_id = in.readInt();
        this.team_id = in.readInt();
    }
}
