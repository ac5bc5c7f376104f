/*
 * Holds one activity as received, with every field kept as a String, including times, counts,
 * order and flags. Getters and setters only store and return values, so no format, range or
 * consistency between fields is checked here. The status codes below and JOINED are plain strings
 * that callers compare against the fields. Implementing Serializable lets an instance be passed
 * whole; this works because every instance field is a String.
 */
package com.quasator.football.bean.aty;

import java.io.Serializable;

public class BeanAty implements Serializable{

	/**
	 * 未开始
	 */
	public final static String ATY_NOT_BEGIN = "1";
	/**
	 * 活动开始
	 */
	public final static String ATY_BEGIN = "2";
	/**
	 * Like the other status codes this is a String, so comparing it with a field needs equals
	 * rather than ==, since two equal strings read from data need not be the same object.
	 */
	public final static String ATY_AWARD = "3";
	/**
	 * The four codes run from "1" to "4"; JOINED also uses "1", so a bare "1" cannot tell which
	 * constant a value was meant to match.
	 */
	public final static String ATY_FINISH = "4";
	/** 活动ID */
	private String activity_id;
	/** 活动名称 */
	private String activity_name;
	/** 活动图片 */
	private String activity_image;
	/** 活动banner图片 */
	private String activity_banner_image;
	/** 活动开始时间 */
	private String start_time;
	/** 活动结束时间 */
	private String end_time;
	/**
	 * A second status string held beside status; nothing in this class links the two or checks
	 * either against the ATY_* codes.
	 */
	private String dy_status;
	/** 报名开始时间 */
	private String sign_start_time;
	/** 报名结束时间 */
	private String sign_end_time;
	/** 开奖时间 */
	private String lottery_time;
	/** 活动介绍 */
	private String activity_desc;
	/** 活动状态 */
	private String status;
	/** 排名 */
	private String position;
	/** 活动排序 */
	private String order_no;
	/** 参与人数 */
	private String join_num;
	/** 个人是否参与 */
	private String is_join;
	/** 活动类型 */
	private String activity_type;
	/** 活动跳转地址 */
	private String activity_url;
	/** 已参加 */
	public final static String JOINED = "1";

	public String getActivity_banner_image() {
		return activity_banner_image;
	}

	public String getActivity_desc() {
		return activity_desc;
	}

	public String getActivity_id() {
		return activity_id;
	}

	public String getActivity_image() {
		return activity_image;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public String getActivity_type() {
		return activity_type;
	}

	public String getActivity_url() {
		return activity_url;
	}

	public String getDy_status() {
		return dy_status;
	}

	/**
	 * Returned as raw text; any date comparison with start_time has to parse both strings first,
	 * and either may be null if never set.
	 */
	public String getEnd_time() {
		return end_time;
	}

	/**
	 * Compare the result with JOINED through equals, and check for null first if the value may be
	 * missing, since an unset field stays null.
	 */
	public String getIs_join() {
		return is_join;
	}

	/**
	 * The count is text, so numeric use needs parsing; parsing a null, empty or non-digit value
	 * fails with NumberFormatException.
	 */
	public String getJoin_num() {
		return join_num;
	}

	public String getLottery_time() {
		return lottery_time;
	}

	/**
	 * Also text, so sorting activities by this value compares strings: "10" sorts before "9"
	 * unless it is parsed to a number first.
	 */
	public String getOrder_no() {
		return order_no;
	}

	/**
	 * Held as text like the other numeric-looking fields; parse before ordering or arithmetic.
	 */
	public String getPosition() {
		return position;
	}

	public String getSign_end_time() {
		return sign_end_time;
	}

	public String getSign_start_time() {
		return sign_start_time;
	}

	public String getStart_time() {
		return start_time;
	}

	/**
	 * Compare against the ATY_* codes with equals; null until the setter runs.
	 */
	public String getStatus() {
		return status;
	}

	public void setActivity_banner_image(String activity_banner_image) {
		this.activity_banner_image = activity_banner_image;
	}

	public void setActivity_desc(String activity_desc) {
		this.activity_desc = activity_desc;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public void setActivity_image(String activity_image) {
		this.activity_image = activity_image;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}

	public void setActivity_url(String activity_url) {
		this.activity_url = activity_url;
	}

	public void setDy_status(String dy_status) {
		this.dy_status = dy_status;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setIs_join(String is_join) {
		this.is_join = is_join;
	}

	public void setJoin_num(String join_num) {
		this.join_num = join_num;
	}

	public void setLottery_time(String lottery_time) {
		this.lottery_time = lottery_time;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setSign_end_time(String sign_end_time) {
		this.sign_end_time = sign_end_time;
	}

	public void setSign_start_time(String sign_start_time) {
		this.sign_start_time = sign_start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
