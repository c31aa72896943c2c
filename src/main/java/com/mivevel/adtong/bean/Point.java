package com.mivevel.adtong.bean;

import java.io.Serializable;

/**
 * A named place with an id (base of City).
 */
public class Point implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String name;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
