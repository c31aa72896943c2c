package com.mivevel.adtong.widget.wheelview;

/** The items a WheelView shows. */
public interface WheelAdapter {

	int getItemsCount();

	String getItem(int index);

	/** The longest item's length in characters (or an upper bound). */
	int getMaximumLength();
}
