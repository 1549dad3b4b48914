/*
 * A plain bean for one comment entry: a picture url, user name, creation time, content, a type
 * string, a note and a news id, all strings, plus an int praise count. Nothing is validated or
 * converted.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynCommentReturnVo {
	private String picUrl;
	private String userName;
	private String createTime;
	private String content;
	/**
	 * The type is kept as a string, and no code here limits its values.
	 */
	private String strType;
	private String note;
	private String newsId;
	/**
	 * This is the only primitive, so an unset count reads 0 rather than null.
	 */
	private int praiseCount;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStrType() {
		return strType;
	}

	public void setStrType(String strType) {
		this.strType = strType;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}
}
