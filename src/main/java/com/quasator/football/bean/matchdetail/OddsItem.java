package com.quasator.football.bean.matchdetail;

/**
 * One odds entry as shown in the index views: the text to show and the prediction type that picks
 * its icon (see PredictIcons).
 */
public class OddsItem {

	private String name;
	private String type;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
