/*
 * Plain dictionary entry that pairs an attribute name id with its display text; the constructor
 * sets both fields and the setters can change either one later.
 */
package com.mivevel.adtong.bean;

/**
 * 字典项
 * 
 */
public class WordBook {
	
	private String attributeNameId;
	
	private String nameText;

	public String getAttributeNameId() {
		return attributeNameId;
	}

	public void setAttributeNameId(String attributeNameId) {
		this.attributeNameId = attributeNameId;
	}

	public String getNameText() {
		return nameText;
	}

	public void setNameText(String nameText) {
		this.nameText = nameText;
	}
	
	public WordBook(String attributeNameId, String nameText){
		this.attributeNameId = attributeNameId;
		this.nameText = nameText;
	}
	
}
