/*
 * Shows two pie charts of big-ball and small-ball match counts, one for the home side and one for
 * the away side, for whichever of three SizeBallItems the user picks with three radio buttons.
 * updateData puts the map's s1, s2 and s3 entries in order into sizeBallItemList and labels each
 * radio button with its item's value. It then clicks the second button on first use, or redraws
 * the current choice. OnClick turns the pressed button into index, and showData checks index and
 * the item before updateView passes the counts to setChartData and to the text rows under each
 * chart. index starts at -1, meaning nothing is chosen yet.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.matchdetail.SizeBallItem;
import com.quasator.football.utils.Logger2;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.DataSet;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 大小球饼图
 */

public class ScoreIndexView extends LinearLayout {


    /**
     * pieChart1 receives the home counts and pieChart2 the away counts in updateView.
     */
    @BindView(R.id.chart_type1)
    PieChart pieChart1;
    @BindView(R.id.chart_type2)
    PieChart pieChart2;


    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;


    Logger2 logger = Logger2.getLogger(ScoreIndexView.class);


    /**
     * Same order as sizeBallItemList: radio1 shows s1, radio2 shows s2, radio3 shows s3.
     */
    List<RadioButton> radioButtonList;
    List<SizeBallItem> sizeBallItemList;
    /**
     * Position of the chosen item in sizeBallItemList; it is -1 until the first radio click.
     */
    private int index;


    /**
     * Gives value / sum as a whole percent, rounded half up: value 2 and sum 3 give 66.67, rounded
     * to 67 and returned as "67%". A zero sum returns "0%" without dividing, and an unparsable
     * value counts as 0.
     */
    private String getPercent(String value, int sum) {
        int intValue = string2Int(value);
        int result = 0;
        if (sum != 0) {
            double doubleValue = new BigDecimal((intValue * 100.00) / sum).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
            logger.debug("doube value ===> " + doubleValue);
            result = (int) doubleValue;
        }
        return result + "%";
    }


    /**
     * Parses both strings through string2Int, so an unparsable one adds 0: "3" and "x" sum to 3.
     */
    private int getSum(String a, String b) {
        return string2Int(a) + string2Int(b);
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_score_index, null, true);
        ButterKnife.bind(this, view);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        // -1 tells updateData that no radio has been chosen yet, so its first pass selects the
        // second item.
        index = -1;
        invalidate();
    }

    /**
     * Built once and kept, so later updates reuse the same pairing of buttons to positions.
     */
    private void initRadioList() {
        if (radioButtonList == null) {
            radioButtonList = new ArrayList<>();
            radioButtonList.add(radio1);
            radioButtonList.add(radio2);
            radioButtonList.add(radio3);
        }
    }

    /**
     * After this call the list always holds three entries in s1, s2, s3 order; a missing key
     * leaves null in its slot, which both updateData and showData skip.
     */
    private void initSizeBallList(Map<String, SizeBallItem> map) {
        if (sizeBallItemList == null) {
            sizeBallItemList = new ArrayList<>();
        }
        sizeBallItemList.clear();
        sizeBallItemList.add(map.get("s1"));
        sizeBallItemList.add(map.get("s2"));
        sizeBallItemList.add(map.get("s3"));
    }

    /**
     * Builds one slice per value, names the i-th slice from pieNameList and colours the slices in
     * order from colorList; pieNameList must be at least as long as pieValuesList. setPieChart
     * turns on percent values, but slice text and value labels are switched off once the data is
     * set.
     */
    private void setChartData(PieChart mChart, List<Integer> pieValuesList, List<String> pieNameList, ArrayList<Integer> colorList) {
        if (pieValuesList == null) {
            return;
        }
        // Applies the styling and starts the 1400 ms animation before the new data is set.
        setPieChart(mChart);
        // 数值
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // x坐标
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < pieValuesList.size(); i++) {
            yVals1.add(new Entry(pieValuesList.get(i), i));
            xVals.add(pieNameList.get(i));
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "大小球");
        dataSet.setSliceSpace(0);
        dataSet.setColor(android.R.color.holo_red_light);
        dataSet.setColors(colorList);
        dataSet.setValueTextColor(Color.WHITE);
        PieData pieData = new PieData(xVals, dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        mChart.setData(pieData);
        // Clears any highlighted slice left over from earlier data.
        mChart.highlightValues(null);
        mChart.invalidate();
        mChart.setDrawSliceText(false);

        // Must run after setData so it reaches the data set just installed; turning values off
        // here hides the percent labels set up by the formatter above.
        for (DataSet dataSetItem : ((PieData) mChart.getData()).getDataSets()) {
            dataSetItem.setDrawValues(false);
        }

    }

    /**
     * Styling shared by both charts: a hole of 50 and a translucent white ring out to 61, both as
     * percent of the chart radius, with no legend, no centre text and no tap highlight, while
     * touch rotation stays on.
     */
    private void setPieChart(PieChart mChart) {

        mChart.setUsePercentValues(true);

        mChart.setDescription("");
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColorTransparent(true);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(false);

        mChart.setRotationAngle(270);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(false);

        // Replays on every refresh, because setChartData calls setPieChart each time.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);


        mChart.getLegend().setEnabled(false);

    }

    /**
     * Draws the chosen item only when index lies within the list and its slot is not null; with
     * index -1 or a missing map entry, the charts keep what they last showed.
     */
    private void showData() {
        final int size = sizeBallItemList.size();
        if (index >= size || index < 0) {
            return;
        }
        SizeBallItem sizeBallItem = sizeBallItemList.get(index);
        if (null == sizeBallItem) {
            return;
        }
        updateView(sizeBallItem);
    }

    private void showTextContent(TextView textView, String title, String value) {
        textView.setText(title + value);
    }


    public ScoreIndexView(Context context) {
        super(context);
        init();
    }

    public ScoreIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Returns 0 instead of throwing for null or unparsable input, and prints the stack trace.
     */
    private int string2Int(String val) {
        int result = 0;
        try {
            result = Integer.parseInt(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Fills the home chart from the home big and small counts with colours 5 and 6, and the away
     * chart from the away pair with colours 7 and 8, then writes each count under its chart. Each
     * count string must be a plain integer because Integer.parseInt is called on it directly.
     * chart1_l, chart1_2, chart2_l and chart2_2 each contain a view with id textContent, so each
     * lookup starts from its row to reach the right one.
     */
    private void updateView(SizeBallItem sizeBallItem) {
        // ==========================================================
        {
            List<Integer> pieValue = new ArrayList<>();
            ArrayList<String> pieNameList = new ArrayList<>();
            pieNameList.add("大球");
            pieNameList.add("小球");

            pieValue.add(Integer.parseInt(sizeBallItem.getHome_big()));
            pieValue.add(Integer.parseInt(sizeBallItem.getHome_small()));

            ArrayList<Integer> colorList = new ArrayList<Integer>();

            colorList.add(getResources().getColor(R.color.football_spot_color_5));
            colorList.add(getResources().getColor(R.color.football_spot_color_6));

            setChartData(pieChart1, pieValue, pieNameList, colorList);
            {
                TextView textView = (TextView) findViewById(R.id.chart1_l).findViewById(R.id.textContent);
                showTextContent(textView, "大球场次", sizeBallItem.getHome_big());
            }
            {
                TextView textView = (TextView) findViewById(R.id.chart1_2).findViewById(R.id.textContent);
                showTextContent(textView, "小球场次", sizeBallItem.getHome_small());
            }

        }
        // ==========================================================
        {
            ArrayList<Integer> colorList2 = new ArrayList<Integer>();
            List<Integer> pieValue2 = new ArrayList<>();
            {
                ArrayList<String> pieNameList2 = new ArrayList<>();
                pieNameList2.add("大球");
                pieNameList2.add("小球");

                pieValue2.add(Integer.parseInt(sizeBallItem.getAway_big()));
                pieValue2.add(Integer.parseInt(sizeBallItem.getAway_small()));

                colorList2.add(getResources().getColor(R.color.football_spot_color_7));
                colorList2.add(getResources().getColor(R.color.football_spot_color_8));
                setChartData(pieChart2, pieValue2, pieNameList2, colorList2);
            }


            {
                TextView textView = (TextView) findViewById(R.id.chart2_l).findViewById(R.id.textContent);
                showTextContent(textView, "大球场次", sizeBallItem.getAway_big());
            }
            {

                TextView textView = (TextView) findViewById(R.id.chart2_2).findViewById(R.id.textContent);
                showTextContent(textView, "小球场次", sizeBallItem.getAway_small());
            }
        }

    }


    /**
     * A null map hides the view. Otherwise the view is shown, the radio labels are refreshed
     * (blank text for null slots), and the charts follow the selection. On the first data index is
     * -1, so radio2.performClick runs OnClick, which sets index to 1 and draws s2; later calls
     * keep the user's choice and just redraw it.
     */
    public void updateData(Map<String, SizeBallItem> map) {
        if (map == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        initRadioList();
        initSizeBallList(map);
        final int size = sizeBallItemList.size();
        for (int i = 0; i < size; i++) {
            SizeBallItem sizeBallItem = sizeBallItemList.get(i);
            if (null == sizeBallItem) {
                radioButtonList.get(i).setText("");
                continue;
            }
            radioButtonList.get(i).setText("" + sizeBallItem.getValue());
        }
        if (-1 == index) {
            radio2.performClick();
        } else {
            showData();
        }

    }

    /**
     * Maps each button id to its list position; any other id returns without redrawing.
     */
    @OnClick({R.id.radio1, R.id.radio2, R.id.radio3})
    protected void OnClick(View view) {
        switch (view.getId()) {
            case R.id.radio1:
                index = 0;
                break;
            case R.id.radio2:
                index = 1;
                break;
            case R.id.radio3:
                index = 2;
                break;
            default:
                return;
        }
        showData();
    }
}
