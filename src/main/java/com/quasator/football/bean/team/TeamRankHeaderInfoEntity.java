/*
 * Holds a league table's header: column labels in head, the rows as TeamRankDetailEntity items in
 * data, and a size count. As a Parcelable it writes head, data and size in that order and reads
 * them back the same way. data goes through the generic list path, which needs the row class's
 * loader.
 */
package com.quasator.football.bean.team;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜排行头
 */
public class TeamRankHeaderInfoEntity implements Parcelable {

    /**
     * head : [1,2,3.....18]
     * data : [{}]
     * size : 18
     */

    private int size;
    private List<String> head;
    private List<TeamRankDetailEntity> data;


    /**
     * Public no-arg constructor that Gson uses. head and data stay null until they are set.
     */
    public TeamRankHeaderInfoEntity() {
    }

    public List<TeamRankDetailEntity> getData() {
        return data;
    }

    public List<String> getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }

    public void setData(List<TeamRankDetailEntity> data) {
        this.data = data;
    }

    public void setHead(List<String> head) {
        this.head = head;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.head);
        // writeList writes each row as a generic value. The rows are Parcelable, so each one goes
        // through its own writeToParcel, tagged with its class name.
        dest.writeList(this.data);
        dest.writeInt(this.size);
    }


    protected TeamRankHeaderInfoEntity(Parcel in) {
        this.head = in.createStringArrayList();
        // readList adds to an existing list, so a fresh ArrayList is made first. The row class's
        // loader lets the reader find TeamRankDetailEntity by name and use its CREATOR.
        this.data = new ArrayList<TeamRankDetailEntity>();
        in.readList(this.data, TeamRankDetailEntity.class.getClassLoader());
        // Read last because size was written last, after head and data.
        this.size = in.readInt();
    }

    /**
     * The platform finds this static field by the name CREATOR when unparcelling. newArray gives
     * typed arrays for parcelled arrays of headers.
     */
    public static final Parcelable.Creator<TeamRankHeaderInfoEntity> CREATOR = new Parcelable.Creator<TeamRankHeaderInfoEntity>() {
        @Override
        public TeamRankHeaderInfoEntity createFromParcel(Parcel source) {
            return new TeamRankHeaderInfoEntity(source);
        }

        @Override
        public TeamRankHeaderInfoEntity[] newArray(int size) {
            return new TeamRankHeaderInfoEntity[size];
        }
    };
}
