/*
 * Pairs an activity title string with an int activity type, which reads 0 until setActiveType
 * runs.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyDiscountActVo {
	private String activeTitle;
	private int activeType;

	public String getActiveTitle() {
		return activeTitle;
	}

	public void setActiveTitle(String activeTitle) {
		this.activeTitle = activeTitle;
	}

	public int getActiveType() {
		return activeType;
	}

	public void setActiveType(int activeType) {
		this.activeType = activeType;
	}
}
