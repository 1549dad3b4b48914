/*
 * A plain bean for one product: its id, picture path, title, prices, sold and comment counts,
 * type, virtual flag, and use and appointment times, all strings, plus an int activity type. Each
 * string is null until its setter runs, and none is checked here.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynProductReturnVo {
	private String id;
	private String picPath;
	private String title;
	/**
	 * Price, original price and retail price are three separate strings; nothing here relates them
	 * to one another or parses them.
	 */
	private String price;
	private String oriPrice;
	private String soldCount;
	private String commentCount;
	private String type;
	/**
	 * This is the only int, so it reads 0 when never set, and a caller cannot tell that from a
	 * real 0.
	 */
	private int activityType;
	/**
	 * The flag is held as a string rather than a boolean, so any test of it has to compare its
	 * text.
	 */
	private String isVirtual;
	private String retailPrice;
	private String useTime;
	private String appointmentTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public void setOriPrice(String oriPrice) {
		this.oriPrice = oriPrice;
	}

	public String getSoldCount() {
		return soldCount;
	}

	public void setSoldCount(String soldCount) {
		this.soldCount = soldCount;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public String getIsVirtual() {
		return isVirtual;
	}

	public void setIsVirtual(String isVirtual) {
		this.isVirtual = isVirtual;
	}

	public String getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(String retailPrice) {
		this.retailPrice = retailPrice;
	}

	public String getUseTime() {
		return useTime;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	public void setAppointmentTime(String appointmentTime) {
		this.appointmentTime = appointmentTime;
	}
}
