/*
 * A plain holder of a picture path and a title; both strings are null until set.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyCollectionVo {
	private String picPath;
	private String title;

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
