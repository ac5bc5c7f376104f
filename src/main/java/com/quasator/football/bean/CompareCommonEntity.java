/*
 * Mutable holder for one comparison type. For an average and a total it pairs a left and right
 * display string with a left and right float, and it adds a string type id and name. Each accessor
 * reads or writes one field directly; strings default to null and floats to 0.
 */
package com.quasator.football.bean;

public class CompareCommonEntity {
   /**
    * The show strings are independent of the float value fields, so setting one leaves its partner
    * unchanged.
    */
   private String avg_show_left;
    private String avg_show_right;
    private float avg_value_left;
    private float avg_value_right;
    private String total_show_left;
    private String total_show_right;
    private float total_value_left;
    private float total_value_right;
    /**
     * Kept as a string here, while CompareDataEntity holds its type id as an int.
     */
    private String type_id;
    private String type_name;

    public String getAvg_show_left() {
        return avg_show_left;
    }

    public String getAvg_show_right() {
        return avg_show_right;
    }

    public float getAvg_value_left() {
        return avg_value_left;
    }

    public float getAvg_value_right() {
        return avg_value_right;
    }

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

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAvg_show_left(String avg_show_left) {
        this.avg_show_left = avg_show_left;
    }

    public void setAvg_show_right(String avg_show_right) {
        this.avg_show_right = avg_show_right;
    }

    public void setAvg_value_left(float avg_value_left) {
        this.avg_value_left = avg_value_left;
    }

    public void setAvg_value_right(float avg_value_right) {
        this.avg_value_right = avg_value_right;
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

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
