/*
 * Surface view that turns raw touch events into one compact action code plus up to two pointer
 * positions and passes them to Interface.onTouch. Size changes go to Interface.onResize, and the
 * surface holder is handed to Graphics when the surface is created and cleared when it is
 * destroyed. setInterface must run before touches or layout reach the view, and setGraphics before
 * the surface exists, since the callbacks dereference those fields.
 */
package com.qualenia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SchematicView extends SurfaceView implements SurfaceHolder.Callback {
	private Interface theInterface;
	private CallaTo theCallaTo;
	private Graphics theGraphics;
	
	/**
	 * Action codes passed as the last argument of onTouch; the _2 values report a change in the
	 * pointer at index 1.
	 */
	final int COMMON_ACTION_UNKNOWN = -1;
	final int COMMON_ACTION_CANCEL  = 0;
	final int COMMON_ACTION_DOWN_1  = 1;
	final int COMMON_ACTION_MOVE_1  = 2;
	final int COMMON_ACTION_UP_1    = 3;
	final int COMMON_ACTION_DOWN_2  = 4;
	final int COMMON_ACTION_MOVE_2  = 5;
	final int COMMON_ACTION_UP_2    = 6;

	public SchematicView(Context context, AttributeSet atts) {
		super(context, atts);
		getHolder().addCallback(this);
	}

	public void setInterface(Interface iface, CallaTo callaTo) {
		theInterface = iface;
		theCallaTo = callaTo;
	}

	public void setGraphics(Graphics graphics) {
		theGraphics = graphics;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int pointers = event.getPointerCount();

		// Translation and forwarding run while holding this view's monitor, so they are serialized
		// with any other code that locks the view.
		synchronized (this) {
			int action1 = COMMON_ACTION_UNKNOWN;
			// A value of -1 tells the receiver there is no second pointer position.
			int x2 = -1, y2 = -1;

			// getAction() is compared without masking, so pointer down/up events match only when
			// the changing pointer has index 0 (_1 cases) or 1 (_2 cases); anything else stays
			// COMMON_ACTION_UNKNOWN.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				action1 = COMMON_ACTION_DOWN_1;
				break;
			case MotionEvent.ACTION_POINTER_1_DOWN:
				x2 = (int) event.getX(1);
				y2 = (int) event.getY(1);
				action1 = COMMON_ACTION_DOWN_1;
				break;
			case MotionEvent.ACTION_POINTER_2_DOWN:
				x2 = (int) event.getX(1);
				y2 = (int) event.getY(1);
				action1 = COMMON_ACTION_DOWN_2;
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves with three or more pointers remain UNKNOWN but are still forwarded.
				if (pointers <= 2) {
					action1 = COMMON_ACTION_MOVE_1;
					if (pointers == 2) {
						x2 = (int) event.getX(1);
						y2 = (int) event.getY(1);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				action1 = COMMON_ACTION_UP_1;
				break;
			case MotionEvent.ACTION_POINTER_1_UP:
				x2 = (int) event.getX(1);
				y2 = (int) event.getY(1);
				action1 = COMMON_ACTION_UP_1;
				break;
			case MotionEvent.ACTION_POINTER_2_UP:
				x2 = (int) event.getX(1);
				y2 = (int) event.getY(1);
				action1 = COMMON_ACTION_UP_2;
				break;
			case MotionEvent.ACTION_CANCEL:
				action1 = COMMON_ACTION_CANCEL;
				break;
			}

			// The first position always comes from the pointer at index 0.
			int x1 = (int) event.getX();
			int y1 = (int) event.getY();

			theInterface.onTouch(pointers, x1, y1, x2, y2, action1);
			// Returning true consumes every event, so the view keeps receiving the rest of each
			// gesture.
			return true;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh) {
		theInterface.onResize(w, h, ow, oh);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		theGraphics.setHolder(holder);

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		theGraphics.setHolder(null);
	}
}
