/*
 * Style settings for a dynamic product row: the row background's type, picture, colour and alpha;
 * the first text's size, colour and bold flag; and the row line's background type, picture, colour
 * and height. All are strings except the line height, which is an int. The class only stores them,
 * and parsing and applying them are left to the caller.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynProductVo {
	private String style_rowBgType;
	private String style_rowBgPic;
	private String style_rowBgColor;
	/**
	 * Alpha is kept as unparsed text, and nothing here bounds it to any range.
	 */
	private String style_rowBgAlpha;
	/**
	 * Size, colour and bold stay strings, so a missing value, null, can be told apart from a real
	 * one.
	 */
	private String style_text1Size;
	private String style_text1Color;
	private String style_text1Bold;
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	/**
	 * Being an int, an unset height reads 0, the same as an explicit zero.
	 */
	private int style_rowLineHeight;

	public String getStyle_rowBgType() {
		return style_rowBgType;
	}

	public void setStyle_rowBgType(String style_rowBgType) {
		this.style_rowBgType = style_rowBgType;
	}

	public String getStyle_rowBgPic() {
		return style_rowBgPic;
	}

	public void setStyle_rowBgPic(String style_rowBgPic) {
		this.style_rowBgPic = style_rowBgPic;
	}

	public String getStyle_rowBgColor() {
		return style_rowBgColor;
	}

	public void setStyle_rowBgColor(String style_rowBgColor) {
		this.style_rowBgColor = style_rowBgColor;
	}

	public String getStyle_rowBgAlpha() {
		return style_rowBgAlpha;
	}

	public void setStyle_rowBgAlpha(String style_rowBgAlpha) {
		this.style_rowBgAlpha = style_rowBgAlpha;
	}

	public String getStyle_text1Size() {
		return style_text1Size;
	}

	public void setStyle_text1Size(String style_text1Size) {
		this.style_text1Size = style_text1Size;
	}

	public String getStyle_text1Color() {
		return style_text1Color;
	}

	public void setStyle_text1Color(String style_text1Color) {
		this.style_text1Color = style_text1Color;
	}

	public String getStyle_text1Bold() {
		return style_text1Bold;
	}

	public void setStyle_text1Bold(String style_text1Bold) {
		this.style_text1Bold = style_text1Bold;
	}

	public String getStyle_rowLineBgType() {
		return style_rowLineBgType;
	}

	public void setStyle_rowLineBgType(String style_rowLineBgType) {
		this.style_rowLineBgType = style_rowLineBgType;
	}

	public String getStyle_rowLineBgPic() {
		return style_rowLineBgPic;
	}

	public void setStyle_rowLineBgPic(String style_rowLineBgPic) {
		this.style_rowLineBgPic = style_rowLineBgPic;
	}

	public String getStyle_rowLineColor() {
		return style_rowLineColor;
	}

	public void setStyle_rowLineColor(String style_rowLineColor) {
		this.style_rowLineColor = style_rowLineColor;
	}

	public int getStyle_rowLineHeight() {
		return style_rowLineHeight;
	}

	public void setStyle_rowLineHeight(int style_rowLineHeight) {
		this.style_rowLineHeight = style_rowLineHeight;
	}
}
