/*
 * A Serializable bean with an id, name, note, picture path and comment and collect counts, all
 * strings, so it can be put whole into a Bundle or Intent extra.
 */
package cn.cyrenia.mcd.vo.dyn;

import java.io.Serializable;

public class DynMsgListReturnVo implements Serializable {
	/**
	 * A serialised copy reads back only while this value matches the reading class's.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String note;
	/**
	 * Counts arrive as text, so any sum or comparison needs parsing first.
	 */
	private String commentCount;
	private String collectCount;
	private String picPath;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public String getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(String collectCount) {
		this.collectCount = collectCount;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
}
