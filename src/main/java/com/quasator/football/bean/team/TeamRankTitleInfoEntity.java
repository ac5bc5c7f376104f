/*
 * Carries a standings table's header (a list of column header entries, a separate count and the
 * title strings) and moves it between Android components through a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, title, then list, then size,
 * because a Parcel is read back in sequence with no field names.
 */
package com.quasator.football.bean.team;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 球队积分榜头部（标题名）实体类
 */
public class TeamRankTitleInfoEntity implements Parcelable {
    private List<TeamRankHeaderInfoEntity> list;      //列表
    /**
     * Set only through setSize; nothing here keeps it equal to list.size(), so a writer must
     * update both together.
     */
    private int size;                               //列表个数
    private List<String> title;                       //表头

    public TeamRankTitleInfoEntity() {

    }

    public List<TeamRankHeaderInfoEntity> getList() {
        return list;
    }

    public int getSize() {
        return size;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setList(List<TeamRankHeaderInfoEntity> list) {
        this.list = list;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order title, list, size is mirrored in the constructor below; reordering either side
        // misreads every field that follows.
        dest.writeStringList(this.title);
        dest.writeList(this.list);
        dest.writeInt(this.size);
    }

    protected TeamRankTitleInfoEntity(Parcel in) {
        this.title = in.createStringArrayList();
        // A fresh ArrayList is always created before readList fills it, so after unparceling list
        // is non-null.
        this.list = new ArrayList<TeamRankHeaderInfoEntity>();
        // The header type's class loader is passed so that list elements can be resolved when read
        // back.
        in.readList(this.list, TeamRankHeaderInfoEntity.class.getClassLoader());
        this.size = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<TeamRankTitleInfoEntity> CREATOR = new Creator<TeamRankTitleInfoEntity>() {
        @Override
        public TeamRankTitleInfoEntity createFromParcel(Parcel source) {
            return new TeamRankTitleInfoEntity(source);
        }

        @Override
        public TeamRankTitleInfoEntity[] newArray(int size) {
            return new TeamRankTitleInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
