/*
 * Extends PlayerInfoEntity with a squad member's appearance figures: total plays, setup times,
 * bench count and playing time, mapped from the JSON keys total_play, setup_times, total_bench and
 * total_time. For parcelling, the superclass writes and reads its own fields first and these four
 * ints follow. This class's own CREATOR rebuilds the subclass type.
 */
package com.quasator.football.bean.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasator.football.bean.PlayerInfoEntity;
import com.google.gson.annotations.SerializedName;

public class TeamMemberEntity extends PlayerInfoEntity {

    /**
     * The JSON key total_play lands in total, so getTotal and setTotal use the field name, not the
     * key.
     */
    @SerializedName("total_play")
    private int total;
    @SerializedName("setup_times")
    private int setup_times;
    @SerializedName("total_bench")
    private int bench_times;
    /**
     * Filled from total_time. The shown code does no unit conversion.
     */
    @SerializedName("total_time")
    private int playingTime;

    public int getBench_times() {
        return bench_times;
    }

    public void setBench_times(int bench_times) {
        this.bench_times = bench_times;
    }

    public int getPlayingTime() {
        return playingTime;
    }

    public void setPlayingTime(int playingTime) {
        this.playingTime = playingTime;
    }

    public int getSetup_times() {
        return setup_times;
    }

    public void setSetup_times(int setup_times) {
        this.setup_times = setup_times;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Superclass fields go first, then total, setup_times, bench_times and playingTime. The Parcel
     * constructor reads them back in that same order after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeInt(this.getSetup_times());
        dest.writeInt(this.getBench_times());
        dest.writeInt(this.playingTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TeamMemberEntity() {
    }

    /**
     * super(in) must consume exactly what super.writeToParcel wrote, or these four reads land on
     * the wrong bytes.
     */
    protected TeamMemberEntity(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.setSetup_times(in.readInt());
        this.setBench_times(in.readInt());
        this.playingTime = in.readInt();
    }

    /**
     * Declared here so that unparcelling through this class gives a TeamMemberEntity, built by the
     * constructor above.
     */
    public static final Parcelable.Creator<TeamMemberEntity> CREATOR = new Parcelable.Creator<TeamMemberEntity>() {
        @Override
        public TeamMemberEntity createFromParcel(Parcel source) {
            return new TeamMemberEntity(source);
        }

        @Override
        public TeamMemberEntity[] newArray(int size) {
            return new TeamMemberEntity[size];
        }
    };
}
