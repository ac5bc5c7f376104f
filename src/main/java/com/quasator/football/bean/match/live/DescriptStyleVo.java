package com.quasator.football.bean.match.live;

/**
 * Style of one stretch of a description text: it starts at begin_index and runs length
 * characters. color is "#RRGGBB" and font a size in dp as text; either may be empty.
 */
public class DescriptStyleVo {

  private int begin_index;
  private int length;
  private String color;
  private String font;

  public int getBegin_index() {
    return begin_index;
  }

  public int getLength() {
    return length;
  }

  public String getColor() {
    return color;
  }

  public String getFont() {
    return font;
  }
}
