package com.mivevel.adtong.bean;

import java.io.Serializable;

/**
 * A goods shown as a mark on the map: its goods and store ids, image, name, address, abstract, and
 * its coordinate (x_coor longitude, y_coor latitude).
 */
public class AdMark implements Serializable {

	private static final long serialVersionUID = 1L;
	private int goodsId;
	private int storeId;
	private String imgPath;
	private String name;
	private String address;
	private String abs;
	private double x_coor;
	private double y_coor;

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAbs() {
		return abs;
	}

	public void setAbs(String abs) {
		this.abs = abs;
	}

	public double getX_coor() {
		return x_coor;
	}

	public void setX_coor(double x_coor) {
		this.x_coor = x_coor;
	}

	public double getY_coor() {
		return y_coor;
	}

	public void setY_coor(double y_coor) {
		this.y_coor = y_coor;
	}
}
