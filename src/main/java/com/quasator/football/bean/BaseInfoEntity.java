package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <li>说明：球队/球员基本信息（头部信息），可在页面之间以 Parcelable 传递</li>
 * type tells what the entry describes; the team pages set 1 (team).
 */
public class BaseInfoEntity implements Parcelable {

    public static final Creator<BaseInfoEntity> CREATOR = new Creator<BaseInfoEntity>() {
        @Override
        public BaseInfoEntity createFromParcel(Parcel source) {
            return new BaseInfoEntity(source);
        }

        @Override
        public BaseInfoEntity[] newArray(int size) {
            return new BaseInfoEntity[size];
        }
    };

    private String id;              //id
    private String name;            //英文名
    private String name_zh;         //中文名
    private String logo;            //图标
    private int type;               //类型 1:球队
    private int rank;               //排名，0 表示没有
    private int competition_id;     //联赛id
    private int season_id;          //赛季id

    public BaseInfoEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    /**
     * The ranking entities hand over an Integer that is null when the server sent none; null
     * counts as no rank (0).
     */
    public void setRank(Integer rank) {
        this.rank = rank == null ? 0 : rank;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    /**
     * null (an entity without a competition) is stored as 0.
     */
    public void setCompetition_id(Integer competition_id) {
        this.competition_id = competition_id == null ? 0 : competition_id;
    }

    public int getSeason_id() {
        return season_id;
    }

    /**
     * null is stored as 0.
     */
    public void setSeason_id(Integer season_id) {
        this.season_id = season_id == null ? 0 : season_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.name_zh);
        dest.writeString(this.logo);
        dest.writeInt(this.type);
        dest.writeInt(this.rank);
        dest.writeInt(this.competition_id);
        dest.writeInt(this.season_id);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected BaseInfoEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.name_zh = in.readString();
        this.logo = in.readString();
        this.type = in.readInt();
        this.rank = in.readInt();
        this.competition_id = in.readInt();
        this.season_id = in.readInt();
    }
}
