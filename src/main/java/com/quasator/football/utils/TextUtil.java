/*
 * Builds Android SpannableStrings whose character ranges carry colour, size and bold spans. The
 * input is either a JSON description parsed with Gson into a PreItem (content text plus a list of
 * FontStyle ranges) or an explicit start, length and colour.
 */
package com.quasator.football.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.entity.fontstyle.FontStyle;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;

import java.lang.reflect.Type;
import java.util.List;

public class TextUtil {
	static Logger logger = Logger.getLogger(TextUtil.class);
	/**
	 * Parses the JSON and delegates to the list-based overload. Any exception, whether from
	 * malformed JSON, a null parse result or an invalid colour or range, is caught and yields an
	 * empty SpannableString.
	 */
	public static SpannableString getSpannableString(String json) {
		PreItem preItem ;
		SpannableString spannableString ;
		try {
			Type type=new TypeToken<PreItem>(){}.getType();
			Gson gson = new Gson();
			preItem = gson.fromJson(json,type);
			spannableString = getSpannableString(preItem.getContent(),preItem.getStyleList());
		} catch (Exception e) {
			e.printStackTrace();
			spannableString = new SpannableString("");
		}
		return spannableString;
	}

	/**
	 * 获取设定特定格式字段的 SpannableString
	 */
	public static SpannableString getSpannableString(String content,List<FontStyle> arrayList) {
		SpannableString spannableString = new SpannableString(content);
		int begin_index,len,font_size;
		String color;
		if(arrayList!=null) {
			for(FontStyle fontStyle:arrayList) {
				color = fontStyle.getColor();
				// A colour without '#' gets one prepended, so "FF0000" becomes "#FF0000".
				// Color.parseColor throws for values it cannot parse, and that exception reaches
				// direct callers of this overload.
				if(!color.contains("#"))
					color = "#" + fontStyle.getColor();

				// Missing or non-numeric fields fall back to start 0, length 0 and size 15. For
				// begin "2" and length "3", the end becomes 5 and the spans cover characters 2 to
				// 4.
				begin_index = string2Int(fontStyle.getBegin_index(), 0);
				len = string2Int(fontStyle.getLength(), 0)+begin_index;		//String 获取的是一个左闭右开区间
				font_size = string2Int(fontStyle.getFont_size(),15);

				spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)),begin_index,len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//文字颜色
				// The true flag makes the size density-independent pixels rather than raw pixels.
				spannableString.setSpan(new AbsoluteSizeSpan(font_size,true), begin_index, len,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);		//文字大小
				spannableString.setSpan(new StyleSpan(Typeface.BOLD), begin_index, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);  // 设置粗体
			}
		}
		return spannableString;
	}

	public static SpannableString getSpannableString(int start,int length,String content,int color) {
		SpannableString spannableString = new SpannableString(content);
		try {
			// A range outside the content throws and is swallowed, so the text comes back
			// unstyled.
			spannableString.setSpan(new ForegroundColorSpan(color),start,start+length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//文字颜色
		}catch (Exception e){
		}
		return spannableString;
	}


	private static int string2Int(String str,int defaultInt) {
		try {
			// Returns defaultInt when parseInt fails, for example for null, "abc" or " 12" with a
			// leading space.
			defaultInt = Integer.parseInt(str);
		}catch (Exception e){}
		return defaultInt;
	}

}
