/*
 * Groups a list of head strings, a list of PlayerRankDetailEntity rows and an int size, and
 * parcels them as one unit. writeToParcel writes head, then data, then size, and the Parcel
 * constructor reads them in that order. PlayerRankTitleInfoEntity nests a list of these.
 */
package com.quasator.football.bean.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlayerRankHeaderInfoEntity implements Parcelable {

    private List<String> head;

    private List<PlayerRankDetailEntity> data;

    /**
     * size is stored and parceled on its own and is never checked against data.size().
     */
    private int size;

    public List<PlayerRankDetailEntity> getData() {
        return data;
    }

    public List<String> getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }

    public void setData(List<PlayerRankDetailEntity> data) {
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


    public PlayerRankHeaderInfoEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.head);
        // writeList stores each row with a type tag and its class name, and each row then writes
        // its own fields through its writeToParcel.
        dest.writeList(this.data);
        dest.writeInt(this.size);
    }

    protected PlayerRankHeaderInfoEntity(Parcel in) {
        this.head = in.createStringArrayList();
        // readList appends into a list it is given, so one is created first. The
        // PlayerRankDetailEntity class loader lets Parcel find that class and its CREATOR. A null
        // data list on the writing side arrives here as an empty list, not null.
        this.data = new ArrayList<PlayerRankDetailEntity>();
        in.readList(this.data, PlayerRankDetailEntity.class.getClassLoader());
        this.size = in.readInt();
    }

    public static final Creator<PlayerRankHeaderInfoEntity> CREATOR = new Creator<PlayerRankHeaderInfoEntity>() {
        @Override
        public PlayerRankHeaderInfoEntity createFromParcel(Parcel source) {
            return new PlayerRankHeaderInfoEntity(source);
        }

        @Override
        public PlayerRankHeaderInfoEntity[] newArray(int size) {
            return new PlayerRankHeaderInfoEntity[size];
        }
    };
}
