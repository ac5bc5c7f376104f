/*
 * Mutable holder for one comparison row: left and right total display strings and floats, an int
 * type id with a name, and four float values. Gson maps type_id, type_name, value1 and value2
 * through annotations; the unannotated fields bind by their own names. Each accessor reads or
 * writes one field without checks.
 */
package com.quasator.football.bean;

import com.google.gson.annotations.SerializedName;

public class CompareDataEntity {

    private String total_show_left;
    private String total_show_right;
    private float total_value_left;
    private float total_value_right;
    /**
     * SerializedName binds the camel-case fields to snake-case JSON keys; on value1 and value2 it
     * names the same key as the field.
     */
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("value1")
    private float value1;
    private float value11;
    @SerializedName("value2")
    private float value2;
    private float value21;

    public String getTotal_show_left() {
        return total_show_left;
    }

    public String getTotal_show_right() {
        return total_show_right;
    }

    public float getTotal_value_left() {
        return total_value_left;
    }

    public float getTotal_value_right() {
        return total_value_right;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public float getValue1() {
        return value1;
    }

    public float getValue11() {
        return value11;
    }

    public float getValue2() {
        return value2;
    }

    public float getValue21() {
        return value21;
    }

    public void setTotal_show_left(String total_show_left) {
        this.total_show_left = total_show_left;
    }

    public void setTotal_show_right(String total_show_right) {
        this.total_show_right = total_show_right;
    }

    public void setTotal_value_left(float total_value_left) {
        this.total_value_left = total_value_left;
    }

    public void setTotal_value_right(float total_value_right) {
        this.total_value_right = total_value_right;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValue1(float value1) {
        this.value1 = value1;
    }

    public void setValue11(float value11) {
        this.value11 = value11;
    }

    public void setValue2(float value2) {
        this.value2 = value2;
    }

    public void setValue21(float value21) {
        this.value21 = value21;
    }

    /**
     * Int overloads of the total setters widen the argument to float, so setTotal_value_left(3)
     * stores 3.0. A call with a float argument picks the float version above.
     */
    public void setTotal_value_left(int total_value_left) {
        this.total_value_left = total_value_left;
    }

    public void setTotal_value_right(int total_value_right) {
        this.total_value_right = total_value_right;
    }
}
