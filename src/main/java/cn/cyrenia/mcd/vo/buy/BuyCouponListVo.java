/*
 * A plain bean for one coupon: price, condition, title, start, end, creation and coupon times,
 * number, coupon status and use status. All ten are held as strings and are null until set.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyCouponListVo {
	/**
	 * The price is kept as text, and nothing here parses it, so a caller that does arithmetic must
	 * parse it first.
	 */
	private String couponPrice;
	private String couponCondition;
	private String couponTitle;
	/**
	 * Times are plain strings: nothing parses them as dates, and nothing requires the start to
	 * come before the end.
	 */
	private String couponStartTime;
	private String couponEndTime;
	private String createTime;
	private String couponTime;
	private String couponNumber;
	/**
	 * Coupon status and use status are separate strings; nothing here limits either to fixed
	 * values or ties one to the other.
	 */
	private String couponStatus;
	private String useStatus;

	public String getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public String getCouponCondition() {
		return couponCondition;
	}

	public void setCouponCondition(String couponCondition) {
		this.couponCondition = couponCondition;
	}

	public String getCouponTitle() {
		return couponTitle;
	}

	public void setCouponTitle(String couponTitle) {
		this.couponTitle = couponTitle;
	}

	public String getCouponStartTime() {
		return couponStartTime;
	}

	public void setCouponStartTime(String couponStartTime) {
		this.couponStartTime = couponStartTime;
	}

	public String getCouponEndTime() {
		return couponEndTime;
	}

	public void setCouponEndTime(String couponEndTime) {
		this.couponEndTime = couponEndTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCouponTime() {
		return couponTime;
	}

	public void setCouponTime(String couponTime) {
		this.couponTime = couponTime;
	}

	public String getCouponNumber() {
		return couponNumber;
	}

	public void setCouponNumber(String couponNumber) {
		this.couponNumber = couponNumber;
	}

	public String getCouponStatus() {
		return couponStatus;
	}

	public void setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
	}

	public String getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}
}
