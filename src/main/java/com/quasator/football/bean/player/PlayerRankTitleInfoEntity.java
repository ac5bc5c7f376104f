/*
 * Top of a three-level Parcelable tree: a list of String titles, a list of
 * PlayerRankHeaderInfoEntity sections each holding PlayerRankDetailEntity rows, and an int size.
 * Parceling writes title, list and size in that order. Each nested section and row then writes
 * itself in turn, so the whole tree travels in one Parcel.
 */
package com.quasator.football.bean.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlayerRankTitleInfoEntity implements Parcelable {

    private List<String> title;

    private List<PlayerRankHeaderInfoEntity> list;

    /**
     * size is kept separately from list and is never compared with list.size().
     */
    private int size;

    public List<PlayerRankHeaderInfoEntity> getList() {
        return list;
    }

    public int getSize() {
        return size;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setList(List<PlayerRankHeaderInfoEntity> list) {
        this.list = list;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public PlayerRankTitleInfoEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.title);
        dest.writeList(this.list);
        dest.writeInt(this.size);
    }

    protected PlayerRankTitleInfoEntity(Parcel in) {
        this.title = in.createStringArrayList();
        // A new ArrayList receives the entries, so a null list on the writing side arrives as an
        // empty one. The PlayerRankHeaderInfoEntity class loader lets each section be rebuilt
        // through its CREATOR, and that section then rebuilds its own rows.
        this.list = new ArrayList<PlayerRankHeaderInfoEntity>();
        in.readList(this.list, PlayerRankHeaderInfoEntity.class.getClassLoader());
        this.size = in.readInt();
    }

    public static final Creator<PlayerRankTitleInfoEntity> CREATOR = new Creator<PlayerRankTitleInfoEntity>() {
        @Override
        public PlayerRankTitleInfoEntity createFromParcel(Parcel source) {
            return new PlayerRankTitleInfoEntity(source);
        }

        @Override
        public PlayerRankTitleInfoEntity[] newArray(int size) {
            return new PlayerRankTitleInfoEntity[size];
        }
    };
}
