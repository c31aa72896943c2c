package com.mivevel.adtong.bean;

/**
 * A location fix: coordinate plus accuracy radius (m), direction (degrees) and address.
 */
public class Position extends GisCoord {

	private static final long serialVersionUID = 1L;
	private float radius;
	private float direction;
	private String addr;

	public float getRadius() {
		return radius;
	}
	public void setRadius(float radius) {
		this.radius = radius;
	}
	public float getDirection() {
		return direction;
	}
	public void setDirection(float direction) {
		this.direction = direction;
	}
	public String getAddr() {
		return addr;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
}
