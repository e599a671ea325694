/*
 * Draws shapes, text, stored paths and waveforms onto an Android Canvas, using one shared Paint
 * that each drawing call resets and configures. The canvas comes either from locking the
 * SurfaceHolder in drawStart, which drawFinish posts back, or from an off-screen RGB_565 bitmap
 * made by drawBitmapStart. The drawing and transform methods use theCanvas without checking it.
 * Call them only after drawStart returns 0 and before drawFinish, or after drawBitmapStart returns
 * 0. Paths built from byte buffers are kept in a Vector and referred to by index. unsetHolder
 * waits on a latch that drawFinish counts down, so the holder is cleared only when no frame is
 * locked.
 */
package com.callato;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.SurfaceHolder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
// Graphics
//
/////////////////////////////////////////////////////////////////////////////////////////////////////////////////

public class Graphics
{
	/**
	 * Codes for drawText: align uses CENTER, LEFT and RIGHT, and baseline uses CENTER and TOP; any
	 * other code leaves the default behaviour.
	 */
	public final int COMMON_TEXTALIGN_CENTER = 0;
	public final int COMMON_TEXTALIGN_LEFT   = 1;
	public final int COMMON_TEXTALIGN_RIGHT  = 2;
	public final int COMMON_TEXTALIGN_TOP    = 3;
	public final int COMMON_TEXTALIGN_BOTTOM = 4;
	
	/**
	 * Set by drawStart or drawBitmapStart and cleared only by drawFinish; volatile because the
	 * holder and canvas are handed between threads here.
	 */
	private volatile Canvas      theCanvas      = null;
	private volatile SurfaceHolder theHolder    = null;
	
	/**
	 * A new latch is made for each successful drawStart and counted down once by the matching
	 * drawFinish; unsetHolder blocks on it.
	 */
	private CountDownLatch theCanvasLockLatch;
	
	private Bitmap theBitmap     = null;
	/**
	 * Shared by every drawing call, and reset at the start of each one so that no stroke, mask
	 * filter or shader carries over from the previous call.
	 */
	private Paint thePaint       = new Paint();
	
	/**
	 * Indexes handed out by addPath stay valid because deletePath nulls a slot instead of removing
	 * it; the capacity starts at 40 and grows by 10.
	 */
	private Vector<Path> thePaths = new Vector<Path>(40, 10);
	
	/**
	 * One x,y pair of 32-bit floats takes 2 * 32 / 8 = 8 bytes.
	 */
	private final int theBytesPerFloatPoint  = 2 * Float.SIZE / 8;
	private final int theBytesPerDoubleValue = Double.SIZE / 8;
	private final int theBytesPerFloatValue  = Float.SIZE  / 8;
	
	private Rect    theRect    = new Rect();
	private RectF   theRectF   = new RectF();
	private Path    theWaveform = new Path();
	private LinearGradient theGradient = null;
	/**
	 * A normal blur with a radius of 20 pixels, shared by blurCircle and blurLine.
	 */
	private BlurMaskFilter theBlur = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
	private float theLastX = 0;
	/**
	 * Reused on each call instead of being allocated per triangle or polyline.
	 */
	private Path    theTriangle = new Path();
	private Path 	thePolyline = new Path();
	
	
	/**
	 * Reads interleaved little-endian float x,y pairs from the start of the buffer: moveTo for the
	 * first pair, then lineTo for each later one. A limit of 24 bytes gives 3 points, and trailing
	 * bytes short of 8 are ignored. It appends to object, so callers must pass a fresh or rewound
	 * path.
	 */
	private void fillPath(final Path  object,
	                      final ByteBuffer buffer)
	{
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		// Reading starts from position 0 whatever earlier reads left the position at.
		buffer.rewind();
		
		int numberOfPoints = buffer.limit() / theBytesPerFloatPoint;
		
		if (numberOfPoints > 0)
		{
			float currentX = buffer.getFloat();
			float currentY = buffer.getFloat();
			
			object.moveTo(currentX, currentY);
		}
		for (int i = 1; i < numberOfPoints; i++)
		{
			float currentX = buffer.getFloat();
			float currentY = buffer.getFloat();
	
			object.lineTo(currentX, currentY);
		}
	}
	
	public int addPath(final ByteBuffer buffer)
	{
		Path object = new Path();
		fillPath(object, buffer);
		thePaths.add(object);
		
		// The new path was appended last, so its index is size - 1. Slots are never reused after
		// deletePath.
		return thePaths.size() - 1;
	}
	
	public void blurCircle(float centerX,
	                       float centerY,
	                       float radius,
	                       int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.FILL);
		thePaint.setMaskFilter(theBlur);
		thePaint.setColor(color);
		theCanvas.drawCircle(centerX, centerY, radius, thePaint);
	}
	
	public void blurLine(float startX,
	                     float startY,
	                     float endX,
	                     float endY,
	                     float width,
	                     int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setMaskFilter(theBlur);
		thePaint.setColor(color);
		theCanvas.drawLine(startX, startY, endX, endY, thePaint);
	}
	
	public void deletePath(int index)
	{
		thePaths.set(index, null);
	}
	
	public void drawBitmapFinish()
	{
		theBitmap = null;
	}

	public void drawArc(float left,
	                    float top,
	                    float right, 
	                    float bottom, 
	                    float startAngle, 
	                    float sweepAngle, 
	                    float width,
	                    int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(color);
		theRectF.left   = left;
		theRectF.right  = right;
		theRectF.top    = top;
		theRectF.bottom = bottom;
		// useCenter is false, so only the arc curve is stroked, with no wedge lines to the centre.
		theCanvas.drawArc(theRectF, startAngle, sweepAngle, false, thePaint);
	}
	
	/**
	 * Returns 0 when the bitmap and a canvas over it were made, or 1 if allocation threw
	 * OutOfMemoryError. After success, drawing goes into the bitmap, which getBitmap returns.
	 * RGB_565 uses 2 bytes per pixel and has no alpha channel.
	 */
	public int drawBitmapStart(int width,
	                           int height)
	{
		int error = 1;
		
		try
		{
			theBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
			theCanvas = new Canvas(theBitmap);
			error = 0;
		}
		catch (OutOfMemoryError e)
		{
			// Not enough memory for the bitmap: report the error
		}
		return error;
	}
	
	public void drawCircle(float centerX,
	                       float centerY,
	                       float radius,
	                       float width,
	                       int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(color);
		theCanvas.drawCircle(centerX, centerY, radius, thePaint);
	}
	
	public void drawColor(int color)
	{
		// Fills the whole current clip with color and does not use thePaint.
		theCanvas.drawColor(color);
	}
	
	/**
	 * Synchronized with drawStart and with the check in unsetHolder. It posts the frame, then
	 * releases anyone waiting in unsetHolder. Call it only after drawStart returned 0, since only
	 * then are the canvas and latch set.
	 */
	public synchronized void drawFinish()
	{
		theHolder.unlockCanvasAndPost(theCanvas);
		theCanvasLockLatch.countDown();
		theCanvas = null;
	}
	
	public void drawLine(float startX, 
	                     float startY, 
	                     float endX, 
	                     float endY, 
	                     float width, 
	                     int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(color);
		theCanvas.drawLine(startX, startY, endX, endY, thePaint);
	}
	
	public void drawPath(int   index,
	                     float width,
	                     int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(color);
		
		theCanvas.drawPath(thePaths.get(index), thePaint);
	}
	
	/**
	 * X and y come from separate buffers of little-endian floats, and the point count comes from
	 * xBuffer alone (a limit of 12 gives 3 points). At least one point is needed, because the
	 * first pair is read before the count is used.
	 */
	public void drawPolyline(final ByteBuffer xBuffer,
 	                     final ByteBuffer yBuffer,
 	                     final float width,
 	                     final int   color)
	{
		xBuffer.order(ByteOrder.LITTLE_ENDIAN);
		xBuffer.rewind();
		yBuffer.order(ByteOrder.LITTLE_ENDIAN);
		yBuffer.rewind();
		
		final int numberOfPoints = xBuffer.limit() / theBytesPerFloatValue;
		
		float currentX = xBuffer.getFloat();
		float currentY = yBuffer.getFloat();
		
		thePolyline.reset();
		thePolyline.moveTo(currentX, currentY);
		
		for (int i = 1; i < numberOfPoints; i++)
		{
			currentX = xBuffer.getFloat();
			currentY = yBuffer.getFloat();
			thePolyline.lineTo(currentX, currentY);
		}
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(color);
		theCanvas.drawPath(thePolyline, thePaint);
	}
	
	public void drawRect(float left,
	                     float top,
	                     float right,
	                     float bottom,
	                     float width,
	                     int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(color);
		theCanvas.drawRect(left, top, right, bottom, thePaint);
	}
	
	/**
	 * Returns 0 when a canvas was locked, 1 when there is no holder or its surface is invalid, and
	 * 2 when lockCanvas returned null. A latch is created only for 0, so drawFinish must follow
	 * only that result.
	 */
	public synchronized int drawStart()
	{
		int result = 0;
		
		if (theHolder != null && theHolder.getSurface().isValid())
		{
			theCanvas  = theHolder.lockCanvas();
			if (theCanvas == null)
			{
				result = 2;
			}
		}
		else
		{
			result = 1;
		}
		
		if (result == 0)
		{
			theCanvasLockLatch = new CountDownLatch(1);
		}
		return result;
	}
	
	public void drawText(final String text,
	                     float  x,
	                     float  y,
	                     float  size,
	                     int    align,
	                     int    baseline,
	                     int    color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setColor(color);
		// This is the default for align codes that match no case below.
		thePaint.setTextAlign(Paint.Align.CENTER);
		thePaint.setTextSize(size);
		
		switch (align)
		{
		case COMMON_TEXTALIGN_CENTER:
			thePaint.setTextAlign(Paint.Align.CENTER);
			break;
		case COMMON_TEXTALIGN_LEFT:
			thePaint.setTextAlign(Paint.Align.LEFT);
			break;
		case COMMON_TEXTALIGN_RIGHT:
			thePaint.setTextAlign(Paint.Align.RIGHT);
			break;
		}
		
		// y starts as the baseline, and getTextBounds gives a negative top above it. With top =
		// -20 and y = 100, CENTER gives y = 110, so the glyphs span about 90 to 110, and TOP gives
		// y = 120, putting their top at 100. top / 2 is integer division, so -21 / 2 = -10.
		switch (baseline)
		{
		case COMMON_TEXTALIGN_CENTER:
			thePaint.getTextBounds(text, 0, text.length(), theRect);
			y -= theRect.top / 2;
			break;
			
		case COMMON_TEXTALIGN_TOP:
			thePaint.getTextBounds(text, 0, text.length(), theRect);
			y -= theRect.top;
			break;
		}
		theCanvas.drawText(text, x, y, thePaint);
	}
	
	public void drawTriangle(float x1,
	                         float y1,
	                         float x2,  
	                         float y2, 
	                         float x3,
	                         float y3, 
	                         float width,
	                         int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(color);
		// rewind empties the reused path, and close adds the third edge back to the first point.
		theTriangle.rewind();
		theTriangle.moveTo(x1, y1);
		theTriangle.lineTo(x2, y2);
		theTriangle.lineTo(x3, y3);
		theTriangle.close();
		theCanvas.drawPath(theTriangle, thePaint);
	}
	
	/**
	 * xBuffer and yBuffer hold little-endian doubles in a ring of bufferSize samples, read by
	 * absolute index so their positions do not matter. Each sample is scaled by its amplitude.
	 * Indexes wrap by adding bufferSize once, which holds while firstIndex is within
	 * 0..bufferSize-1 and pointCount is at most bufferSize.
	 */
	public void drawWaveform(final ByteBuffer xBuffer,
	                         final ByteBuffer yBuffer,
	                         final int        firstIndex,
	                         final int        pointCount,
	                         final int        bufferSize,
	                         final double     aXAmplitude,
	                         final double     aYAmplitude,
	                         float            width,
	                         int              aColor,
	                         final int        mode)
	{
		// Mode 0 walks forward from the oldest sample, the other modes walk backward from firstIndex
		final boolean circularBuffer = (mode == 0);
		
		// Modes 1 and 3 shift the plot so that its first sample lies at x = 0
		final boolean shiftToOrigin = (mode == 1 || mode == 3);
		
		// Mode 1 gets a fading gradient and mode 2 a faded tail; mode 3 only shifts, and the other
		// modes draw plainly.
		boolean gradient   = false;
		boolean plainFade  = false;
		final boolean spectrum = (mode == 1);
		
		if (spectrum)
		{
			gradient = true;
		}
		else if (mode == 2)
		{
			// Plot the tail of the waveform with its color fading.
			plainFade = true;
		}
		
		// The tail takes 20% of the points for buffers over 60 samples and 30% otherwise.
		final double fadePart  = (bufferSize > 60 ? 0.2 : 0.3);
		
		int    fadeCount = 0;
		
		if (plainFade)
		{
			fadeCount = (int) (pointCount * fadePart);
		}
		
		// Rounds the fade length down to whole groups of 4: 50 points in a 100-sample buffer give
		// 10, then 8, so ten is 2. Under 4 points there is no fade, and the solid part draws all.
		final int ten = fadeCount / 4;
		
		fadeCount = ten * 4;
		
		xBuffer.order(ByteOrder.LITTLE_ENDIAN);
		yBuffer.order(ByteOrder.LITTLE_ENDIAN);
		xBuffer.rewind();
		yBuffer.rewind();
		
		theWaveform.rewind();
		
		// In mode 0 firstIndex is the newest sample, so the walk starts pointCount - 1 earlier and
		// ends on it. With firstIndex 5, pointCount 10 and bufferSize 100, firstSample is -4,
		// which wraps to 96, and step 4 reaches index 0.
		final int firstSample = circularBuffer ? (firstIndex - pointCount + 1) : firstIndex;
		int realIndex = firstSample;
		
		if (realIndex < 0)
		{
			realIndex += bufferSize;
		}
		
		// This is the scaled x of the first sample, so subtracting it puts the plot's start at x =
		// 0.
		final float xOffset = shiftToOrigin ? (float) (xBuffer.getDouble(realIndex * theBytesPerDoubleValue) * aXAmplitude) : 0;
		
		int logicalIndex = 0;
		
		float currentX = (float) (aXAmplitude * xBuffer.getDouble(realIndex * theBytesPerDoubleValue)) - xOffset;
		float currentY = (float) (aYAmplitude * yBuffer.getDouble(realIndex * theBytesPerDoubleValue));
		theWaveform.moveTo(currentX, currentY);
		
		int step;
		
		// The solid part covers steps 0 to pointCount - fadeCount - 1. On exit, step equals
		// pointCount - fadeCount and realIndex holds the last solid sample.
		for (step = 1; step < pointCount - fadeCount; step++)
		{
			// Walk forward through a circular buffer, backward otherwise
			if (circularBuffer)
			{
				logicalIndex = firstSample + step;
			}
			else
			{
				logicalIndex = firstSample - step;
			}
			
			realIndex = logicalIndex;
			
			if (realIndex < 0)
			{
				realIndex += bufferSize;
			}
			
			currentX = (float) (aXAmplitude * xBuffer.getDouble(realIndex * theBytesPerDoubleValue)) - xOffset;
			currentY = (float) (aYAmplitude * yBuffer.getDouble(realIndex * theBytesPerDoubleValue));
			
			theWaveform.lineTo(currentX, currentY);
		}
		
		theGradient = null;
		
		if (gradient)
		{
			// The gradient runs from x = 0 to the last sample, since mode 1 has no tail. It keeps
			// full colour up to 80%, is transparent at the end, and is clamped beyond.
			currentX = (float) (aXAmplitude * xBuffer.getDouble(realIndex * theBytesPerDoubleValue)) - xOffset;
			// Horizontal gradient that fades out towards the last sample
			final int gradientColors[]  = { aColor, aColor, 0 };
			final float gradientStops[] = { 0, (float) 0.8, 1 };
			
			theGradient = new LinearGradient(0, 0, currentX, 0, gradientColors, gradientStops, Shader.TileMode.CLAMP);
		}
		
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.STROKE);
		thePaint.setStrokeWidth(width);
		thePaint.setColor(aColor);
		
		if (theGradient != null)
		{
			// The shader's colours replace the plain colour set above.
			thePaint.setShader(theGradient);
		}
		
		theCanvas.drawPath(theWaveform, thePaint);
		
		// Now draw lines that fade.
		
		if (plainFade && fadeCount != 0)
		{
			theWaveform.reset();
			boolean begin     = true;
			
			// The first tail segment begins one sample before the last solid sample, so it joins
			// the solid line.
			step -= 2;
			
			int nextX;
			
			// Only the RGB channels are kept; each tail segment gets its own alpha.
			final int red	 = (0x00ff0000 & aColor) >> 16;
			final int green	 = (0x0000ff00 & aColor) >> 8;
			final int blue	 = (0x000000ff) & aColor;
			
			for (int i = 0; i < ten; i++)
			{
				begin     = true;
			
				// For 50 points with fadeCount 8 the solid part ends at 42. Segment 0 covers steps
				// 40 to 45, then step drops to 41 and segment 1 covers 41 to 49, the last sample,
				// because ten * 4 equals fadeCount.
				for (; step < (i + 1) * 4 + pointCount - fadeCount; step++)
				{
					// Walk forward through a circular buffer, backward otherwise
					if (circularBuffer)
					{
						logicalIndex = firstSample + step;
					}
					else
					{
						logicalIndex = firstSample - step;
					}
					
					nextX = logicalIndex;
					
					if (nextX < 0)
					{
						nextX += bufferSize;
					}
					
					currentX = (float) (aXAmplitude * xBuffer.getDouble(nextX * theBytesPerDoubleValue)) - xOffset;
					currentY = (float) (aYAmplitude * yBuffer.getDouble(nextX * theBytesPerDoubleValue));
					
					if (begin)
					{	
						theWaveform.moveTo(currentX, currentY);
						
						begin = false;
					}
					else
					{
						theWaveform.lineTo(currentX, currentY);
					}
				}
				// Overlap the next segment with the end of this one
				step -= 5;
				
				// alpha = ((ten - i) / (ten + 1))^2 * 255. With ten = 2 this gives 113 for segment
				// 0 and 28 for segment 1, so later segments are fainter.
				float transparency = (ten - i);
				
				transparency /= (ten + 1);
				
				final int color = Color.argb((int)(transparency * transparency * 255), red, green, blue);
				
				thePaint.reset();
				thePaint.setAntiAlias(true);
				thePaint.setStyle(Paint.Style.STROKE);
				thePaint.setStrokeWidth(width);
				thePaint.setColor(color);
				
				theCanvas.drawPath(theWaveform, thePaint);
				
				// Empties the path for the next segment's moveTo.
				theWaveform.rewind();
			}
		}
	}
	
	public void fillCircle(float centerX,
	                       float centerY,
	                       float radius,
	                       int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.FILL);
		thePaint.setColor(color);
		theCanvas.drawCircle(centerX, centerY, radius, thePaint);
	}
	
	public void fillRect(float left,
	                     float top,
	                     float right,
	                     float bottom,
	                     int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.FILL);
		thePaint.setColor(color);
		theCanvas.drawRect(left, top, right, bottom, thePaint);
	}
	
	public void fillTriangle(float x1,
	                         float y1,
	                         float x2,  
	                         float y2, 
	                         float x3,
	                         float y3, 
	                         int   color)
	{
		thePaint.reset();
		thePaint.setAntiAlias(true);
		thePaint.setStyle(Paint.Style.FILL);
		thePaint.setColor(color);
		theTriangle.rewind();
		theTriangle.moveTo(x1, y1);
		theTriangle.lineTo(x2, y2);
		theTriangle.lineTo(x3, y3);
		theTriangle.close();
		theCanvas.drawPath(theTriangle, thePaint);
	}
	
	public Bitmap getBitmap()
	{
		return theBitmap;
	}
	
	/**
	 * Returns the right edge of the text bounds measured from the origin, using only the text
	 * size, since the paint is reset with no other settings.
	 */
	public int getTextWidth(String text,
	                        float  size)
	{
		thePaint.reset();
		thePaint.setTextSize(size);
		thePaint.getTextBounds(text, 0, text.length(), theRect);
		return theRect.right;
	}
	
	/**
	 * These transform calls act on the current canvas. Each restore must match an earlier save on
	 * the same canvas.
	 */
	public void restore()
	{
		theCanvas.restore();
	}
	
	public void rotate(float degrees)
	{
		theCanvas.rotate(degrees);
	}
	
	public void save()
	{
		theCanvas.save();
	}
	
	public void scale(float sx, float sy)
	{
		theCanvas.scale(sx, sy);
	}
	
	public void setHolder(SurfaceHolder holder)
	{
		// This is not synchronized; theHolder is volatile, so the next drawStart sees the new
		// holder.
		theHolder = holder;
	}
	
	public void translate(float dx, float dy)
	{
		theCanvas.translate(dx, dy);
	}
	
	/**
	 * Waits until the last locked frame is posted, then clears the holder under the lock drawStart
	 * uses; a frame locked meanwhile is waited for too. If interrupted, the holder stays set.
	 */
	public void unsetHolder(SurfaceHolder holder)
	{
		// theCanvasLockLatch.await() will not work correctly if theCanvasLockLatch
		// is not created because of unsuccessful lockCanvas() in drawStart()
		CountDownLatch latch = theCanvasLockLatch;
		
		try
		{
			do
			{
				// A null latch means no frame was locked, so the loop goes straight to the check.
				// Otherwise this blocks until drawFinish runs for the last locked frame.
				if (latch != null)
					latch.await();
				synchronized (this)
				{
					// null once no frame was locked since the latch awaited
					latch = (latch == theCanvasLockLatch) ? null : theCanvasLockLatch;
					if (latch == null)
						theHolder = null;
				}
			}
			while (latch != null);
		}
		catch (InterruptedException e)
		{
			MMLog.i("Graphics.setHolder(): theCanvasLockLatch.await() was interrupted.");
		}
	}
	
	public void updatePath(int           index,
	                       ByteBuffer    buffer)
	{
		// index must hold a path from addPath that has not been deleted. The same Path object is
		// rewound, refilled and stored back in its slot.
		Path object = thePaths.get(index);
		object.rewind();
		fillPath(object, buffer);
		thePaths.set(index, object);
	}

}
