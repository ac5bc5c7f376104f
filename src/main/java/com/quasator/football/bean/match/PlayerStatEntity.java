/*
 * Carries one player's statistic entry. Gson reads it from JSON through the SerializedName keys,
 * and Android passes it between components as a Parcelable. Gson fills the fields directly, while
 * writeToParcel and the Parcel constructor flatten and rebuild them. CREATOR is the hook Android
 * calls to run that constructor. The write and read sides must stay in step, so a field added to
 * one has to be added to the other at the same position.
 */
package com.quasator.football.bean.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerStatEntity implements Parcelable {

  @SerializedName("player_id")
  private String playerId;
  @SerializedName("player_name_zh")
  private String playerNameZh;
  @SerializedName("type_id")
  private String typeId;
  @SerializedName("type_name_zh")
  private String typeNameZh;
  @SerializedName("type_name_en")
  private String typeNameEn;
  @SerializedName("type_name")
  private String typeName;
  /**
   * The JSON key "total" lands in value, so getValue and setValue read and write that count.
   */
  @SerializedName("total")
  private int value;

  /**
   * This field has no SerializedName, so under Gson's default naming its key is the field name
   * itself.
   */
  private int para1;
  @SerializedName("head_image")
  private String playerIcon;

  public PlayerStatEntity() {
  }

  public int getPara1() {
    return para1;
  }

  public String getPlayerIcon() {
    return playerIcon;
  }

  public String getPlayerId() {
    return playerId;
  }

  public String getPlayerNameZh() {
    return playerNameZh;
  }

  public String getTypeId() {
    return typeId;
  }

  public String getTypeName() {
    return typeName;
  }

  public String getTypeNameEn() {
    return typeNameEn;
  }

  public String getTypeNameZh() {
    return typeNameZh;
  }

  public int getValue() {
    return value;
  }

  public void setPara1(int para1) {
    this.para1 = para1;
  }

  public void setPlayerIcon(String playerIcon) {
    this.playerIcon = playerIcon;
  }

  public void setPlayerId(String playerId) {
    this.playerId = playerId;
  }

  public void setPlayerNameZh(String playerNameZh) {
    this.playerNameZh = playerNameZh;
  }

  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  public void setTypeNameEn(String typeNameEn) {
    this.typeNameEn = typeNameEn;
  }

  public void setTypeNameZh(String typeNameZh) {
    this.typeNameZh = typeNameZh;
  }

  public void setValue(int value) {
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.playerId);
    dest.writeString(this.playerNameZh);
    dest.writeString(this.typeId);
    dest.writeString(this.typeNameZh);
    dest.writeString(this.typeNameEn);
    dest.writeString(this.typeName);
    dest.writeInt(this.value);
    dest.writeInt(this.para1);
    dest.writeString(this.playerIcon);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  protected PlayerStatEntity(Parcel in) {
    this.playerId = in.readString();
    this.playerNameZh = in.readString();
    this.typeId = in.readString();
    this.typeNameZh = in.readString();
    this.typeNameEn = in.readString();
    this.typeName = in.readString();
    this.value = in.readInt();
    this.para1 = in.readInt();
    this.playerIcon = in.readString();
  }

  public static final Creator<PlayerStatEntity> CREATOR = new Creator<PlayerStatEntity>() {
    @Override
    public PlayerStatEntity createFromParcel(Parcel source) {
      return new PlayerStatEntity(source);
    }

    @Override
    public PlayerStatEntity[] newArray(int size) {
      return new PlayerStatEntity[size];
    }
  };
}
