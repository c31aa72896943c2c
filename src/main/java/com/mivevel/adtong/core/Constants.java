/*
 * Shared string keys; ENTITY is the Bundle key under which each map marker carries its AdMark.
 */
package com.mivevel.adtong.core;

public class Constants {
	public final static String TITLE = "title";
	public final static String URL = "url";
	public final static String ENTITY = "entity";
}
