package com.mivevel.adtong.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the current one in the middle between two lines, two more above and
 * below. Dragging up or down turns it by whole items; cyclic wheels wrap around.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	/** The text size in pixels; set it before the wheel is laid out. */
	public int TEXT_SIZE;

	/** Called when the current item changes. */
	public interface OnWheelChangedListener {
		void onChanged(WheelView wheel, int oldValue, int newValue);
	}

	private WheelAdapter adapter;
	private boolean cyclic;
	private int currentItem;
	private float scrollOffset;
	private float lastY;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TEXT_SIZE = (int) ScreenInfo.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 18, context);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		if (cyclic) {
			index = ((index % count) + count) % count;
		} else {
			index = Math.max(0, Math.min(count - 1, index));
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener l : listeners) {
				l.onChanged(this, old, index);
			}
		}
		invalidate();
	}

	private int itemHeight() {
		return TEXT_SIZE * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		paint.setTextSize(TEXT_SIZE);
		int maxLen = adapter == null ? 4 : Math.max(adapter.getMaximumLength(), 2);
		int width = (int) (paint.measureText("0") * 2 * maxLen) + getPaddingLeft() + getPaddingRight();
		int height = Math.max(itemHeight() * VISIBLE_ITEMS, getSuggestedMinimumHeight());
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		paint.setTextSize(TEXT_SIZE);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		int h = itemHeight();
		paint.setColor(Color.GRAY);
		canvas.drawLine(0, cy - h / 2f, getWidth(), cy - h / 2f, paint);
		canvas.drawLine(0, cy + h / 2f, getWidth(), cy + h / 2f, paint);
		int range = getHeight() / h / 2 + 1;
		for (int i = -range; i <= range; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			boolean current = i == 0;
			paint.setColor(current ? Color.BLACK : Color.GRAY);
			paint.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			float y = cy + i * h + scrollOffset + TEXT_SIZE / 3f;
			canvas.drawText(adapter.getItem(index), cx, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return false;
		}
		int h = itemHeight();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			scrollOffset += event.getY() - lastY;
			lastY = event.getY();
			// a drag down by one item height shows the previous item
			while (scrollOffset > h / 2f) {
				scrollOffset -= h;
				step(-1);
			}
			while (scrollOffset < -h / 2f) {
				scrollOffset += h;
				step(1);
			}
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			scrollOffset = 0;
			invalidate();
			return true;
		}
		return false;
	}

	private void step(int delta) {
		int count = adapter.getItemsCount();
		int next = currentItem + delta;
		if (!cyclic && (next < 0 || next >= count)) {
			scrollOffset = 0;
			return;
		}
		setCurrentItem(next);
	}
}
