/*
 * Draws on an Android Canvas, one primitive per call, with a shared Paint that each method resets
 * before use, so no style from one call carries into the next. A frame starts with drawStart,
 * which locks the canvas of the SurfaceHolder given to setHolder, or with drawBitmapStart, which
 * targets a new RGB_565 bitmap; drawFinish posts a locked canvas. Every draw method uses
 * theCanvas, so one of the start methods must run first. Point data arrives as little-endian
 * ByteBuffers: separate float arrays or interleaved float pairs for lines and stored paths, and
 * doubles in a ring buffer for waveforms. Stored paths stay in a vector and are addressed by the
 * index addPath returns.
 */
package com.qualenia;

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

public class Graphics {
   final int COMMON_TEXTALIGN_CENTER    = 0;         //! Drawn text is centered over the specified x,y

   final int COMMON_TEXTALIGN_LEFT      = 1;         //! Use for horizontal align

   final int COMMON_TEXTALIGN_RIGHT     = 2;         //! Use for horizontal align

   final int COMMON_TEXTALIGN_TOP       = 3;         //! Use for vertical align

   final int COMMON_TEXTALIGN_BOTTOM    = 4;         //! Use for vertical align

   /**
    * Target of every draw call; null until drawStart or drawBitmapStart assigns it.
    */
   private volatile Canvas theCanvas = null;

   /**
    * Assigned by setHolder and read by drawStart and drawFinish.
    */
   private volatile SurfaceHolder theHolder = null;

   private Bitmap theBitmap = null;

   /**
    * Reset at the start of each draw, so a blur mask or shader set by one call does not leak into
    * the next.
    */
   private Paint thePaint = new Paint();

   /**
    * Index in this vector is the handle addPath returns; deleted entries stay as null so later
    * handles keep their positions.
    */
   private Vector<Path> thePaths = new Vector<Path>(40, 10);

   /**
    * One interleaved x,y float pair, used by fillPath to count points.
    */
   private final int theBytesPerFloatPoint = 8;

   /**
    * Stride of one sample in the waveform buffers, used to turn a sample index into a byte offset.
    */
   private final int theBytesPerDoubleValue = 8;

   /**
    * Stride of one coordinate in drawPolyline's separate x and y buffers.
    */
   private final int theBytesPerFloatValue = 4;

   private Rect theRect = new Rect();

   private RectF theRectF = new RectF();

   /**
    * Waveform, triangle and polyline paths are cleared and refilled on each call rather than
    * created anew.
    */
   private Path theWaveform = new Path();

   private LinearGradient theGradient = null;

   /**
    * Shared by blurCircle and blurLine; softens edges with a 20-pixel normal blur.
    */
   private BlurMaskFilter theBlur = new BlurMaskFilter(20.0f, BlurMaskFilter.Blur.NORMAL);

   private float theLastX = 0.0f;

   private Path theTriangle = new Path();

   private Path thePolyline = new Path();

   public Graphics() {
   }
   
   public void setHolder(SurfaceHolder holder) {
      theHolder = holder;
   }

   public void drawColor(int color) {
      theCanvas.drawColor(color);
   }

   /**
    * (x1,y1) and (x2,y2) are opposite corners.
    */
   public void fillRect(float x1, float y1, float x2, float y2, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.FILL);
      thePaint.setColor(color);
      theCanvas.drawRect(x1, y1, x2, y2, thePaint);
   }

   public void drawCircle(float x, float y, float radius, float width, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(width);
      thePaint.setColor(color);
      theCanvas.drawCircle(x, y, radius, thePaint);
   }

   public void fillCircle(float x, float y, float radius, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.FILL);
      thePaint.setColor(color);
      theCanvas.drawCircle(x, y, radius, thePaint);
   }

   public void blurCircle(float x, float y, float radius, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.FILL);
      thePaint.setMaskFilter(theBlur);
      thePaint.setColor(color);
      theCanvas.drawCircle(x, y, radius, thePaint);
   }

   public void drawTriangle(float x1, float y1, float x2, float y2, float x3, float y3, float width,
         int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(width);
      thePaint.setColor(color);
      // Rewind clears the previous triangle; close adds the third edge back to (x1,y1).
      theTriangle.rewind();
      theTriangle.moveTo(x1, y1);
      theTriangle.lineTo(x2, y2);
      theTriangle.lineTo(x3, y3);
      theTriangle.close();
      theCanvas.drawPath(theTriangle, thePaint);
   }

   public void fillTriangle(float x1, float y1, float x2, float y2, float x3, float y3, int color) {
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

   public void drawLine(float x1, float y1, float x2, float y2, float width, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(width);
      thePaint.setColor(color);
      theCanvas.drawLine(x1, y1, x2, y2, thePaint);
   }

   public void blurLine(float x1, float y1, float x2, float y2, float width, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(width);
      thePaint.setMaskFilter(theBlur);
      thePaint.setColor(color);
      theCanvas.drawLine(x1, y1, x2, y2, thePaint);
   }

   public void drawRect(float x1, float y1, float x2, float y2, float width, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(width);
      thePaint.setColor(color);
      theCanvas.drawRect(x1, y1, x2, y2, thePaint);
   }

   public void drawArc(float x1, float y1, float x2, float y2, float startAngle, float sweepAngle,
         float thickness, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(thickness);
      thePaint.setColor(color);
      // The four coordinates bound the oval the arc lies on; angles are in degrees, and useCenter
      // false strokes only the arc, not a wedge.
      theRectF.left = x1;
      theRectF.right = x2;
      theRectF.top = y1;
      theRectF.bottom = y2;
      theCanvas.drawArc(theRectF, startAngle, sweepAngle, false, thePaint);
   }

   /**
    * xAlign picks the Paint alignment relative to x; yAlign may move y, which otherwise is the
    * baseline.
    */
   public void drawText(String text, float x, float y, float height, int xAlign, int yAlign, int color) {
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setColor(color);
      thePaint.setTextAlign(Paint.Align.CENTER);
      thePaint.setTextSize(height);
      switch (xAlign) {
         case COMMON_TEXTALIGN_CENTER:
            thePaint.setTextAlign(Paint.Align.CENTER);
            break;
         case COMMON_TEXTALIGN_LEFT:
            thePaint.setTextAlign(Paint.Align.LEFT);
            break;
         case COMMON_TEXTALIGN_RIGHT:
            thePaint.setTextAlign(Paint.Align.RIGHT);
            break;
         default:
            // no differences for unset, top and bottom
            break;
      }
      switch (yAlign) {
         case COMMON_TEXTALIGN_CENTER:
            // Shift the baseline down by half the height above it
            thePaint.getTextBounds(text, 0, text.length(), theRect);
            // Bounds are relative to the baseline, so top is negative; with top -20, CENTER adds
            // 10 to y and TOP adds 20, putting the text below the given y.
            y -= theRect.top / 2;
            break;
         case COMMON_TEXTALIGN_TOP:
            thePaint.getTextBounds(text, 0, text.length(), theRect);
            y -= theRect.top;
            break;
         default:
            // y is the baseline
            break;
      }
      theCanvas.drawText(text, x, y, thePaint);
   }

   /**
    * Point count comes from the x buffer, so the y buffer must hold at least as many floats; an
    * empty x buffer makes the first getFloat throw BufferUnderflowException.
    */
   public void drawPolyline(ByteBuffer aXArray, ByteBuffer aYArray, float width, int color) {

      // Sets byte order and position on the caller's buffers so the relative reads below start at
      // byte 0.
      aXArray.order(ByteOrder.LITTLE_ENDIAN);
      aXArray.rewind();
      aYArray.order(ByteOrder.LITTLE_ENDIAN);
      aYArray.rewind();
      // For example a 40-byte x buffer gives 10 points.
      int numPoints = aXArray.limit() / theBytesPerFloatValue;
      thePolyline.reset();
      thePolyline.moveTo(aXArray.getFloat(), aYArray.getFloat());
      for (int i = 1; i < numPoints; i++) {
         thePolyline.lineTo(aXArray.getFloat(), aYArray.getFloat());
      }
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(width);
      thePaint.setColor(color);
      theCanvas.drawPath(thePolyline, thePaint);
   }

   /**
    * Returns the right edge of the bounds, so the width counts from the drawing origin rather than
    * from the leftmost inked pixel.
    */
   public int getTextWidth(String text, float height) {
      thePaint.reset();
      thePaint.setTextSize(height);
      thePaint.getTextBounds(text, 0, text.length(), theRect);
      return theRect.right;
   }

   /**
    * Mode 0 draws the used samples oldest-first from their ring head, opaque. Mode 1 walks back
    * from the newest sample, shifts x so it lands at 0, and applies a gradient fading to
    * transparent at the last drawn point. Mode 2 also walks back from the newest and fades the
    * oldest part in stepped alpha segments. Any other mode walks back from the newest with no
    * gradient.
    */
   public void drawWaveform(ByteBuffer aXArray, ByteBuffer aYArray, int aIndex, int aWaveformUsedLength, int aWaveformArraySize, double aXScale, double aYScale, float aThickness, int aColor, int aMode) {

      final boolean theFromHeadFlag = (aMode == 0);
      final boolean theFlowingFlag = (aMode == 1);
      final boolean theGradientSkiaFlag = (aMode == 1);
      final boolean theGradientAutoFlag = (aMode == 2);
      // For a ring of 100 with 50 used, the tail is 10 samples, giving 2 steps and a rounded tail
      // of 8.
      final double theGradientPercentage = aWaveformArraySize > 60 ? 0.20 : 0.30;
      int theGradientCount = theGradientAutoFlag ? (int)(aWaveformUsedLength * theGradientPercentage) : 0;
      final int theGradientStep = 4;
      final int theGradientSteps = theGradientCount / theGradientStep;
      // Round the fading tail down to whole steps; a tail shorter than one step becomes 0
      theGradientCount = theGradientStep * theGradientSteps;
      aXArray.order(ByteOrder.LITTLE_ENDIAN);
      aYArray.order(ByteOrder.LITTLE_ENDIAN);
      aXArray.rewind();
      aYArray.rewind();
      theWaveform.rewind();
      // The samples form a ring buffer of aWaveformArraySize doubles
      int sampleIndex = theFromHeadFlag  ? aIndex - aWaveformUsedLength + 1 : aIndex;
      if (sampleIndex < 0)
         sampleIndex += aWaveformArraySize;

      float sampleIndexCalc = 0.0f;
      if (theFlowingFlag) {
         // Shift so that the first sample starts at x = 0
         sampleIndexCalc = (float)(aXArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aXScale);
      }

      // getDouble with a byte offset reads absolutely and leaves the buffer position unchanged.
      theWaveform.moveTo((float)(aXArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aXScale) - sampleIndexCalc,
            (float)(aYArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aYScale));

      int i;
      // The solid part stops short of the tail; with 50 used and a tail of 8, i runs 1 to 41 and
      // leaves the loop at 42.
      for (i = 1; i < aWaveformUsedLength - theGradientCount; ++i) {
         sampleIndex = theFromHeadFlag ? aIndex - aWaveformUsedLength + i + 1 : aIndex - i;
         if (sampleIndex < 0)
            sampleIndex += aWaveformArraySize;
         float point1 = (float)(aXArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aXScale) - sampleIndexCalc;
         float point2 = (float)(aYArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aYScale);
         theWaveform.lineTo(point1, point2); 
      }

      float lastX;
      if (theGradientSkiaFlag) {
         // The gradient ends at the x of the last sample drawn by the loop.
         lastX = (float)(aXArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aXScale) - sampleIndexCalc;
         // This makes the farthest right co-ordinate history (oldest history) most transparent
      } else {
         lastX = 0.0f;
      }
      theGradient = null;
      if (theGradientSkiaFlag) {
         // Full colour over the first 80% of 0..lastX, fading to fully transparent at lastX; CLAMP
         // holds the end colours beyond that range.
         int colors[] = new int[]{aColor, aColor, 0};
         float offsets[] = new float[]{0.0f, 0.8f, 1.0f};
         theGradient = new LinearGradient(0.0f, 0.0f, lastX, 0.0f, colors, offsets, Shader.TileMode.CLAMP);
      }
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(aThickness);
      thePaint.setColor(aColor);
      if (theGradient != null) {
         thePaint.setShader(theGradient);
      }
      theCanvas.drawPath(theWaveform, thePaint);

      // Mode 2 draws the tail as separate paths, each with its own alpha.
      if (theGradientAutoFlag && (theGradientCount != 0)){
         theWaveform.reset();
         // Back up so the first faded segment joins the solid part
         i -= 1 + 1;
         // Only the RGB components are kept; each segment sets its own alpha.
         int colorR = (aColor & 0x00ff0000) >> 16;
         int colorG = (aColor & 0x0000ff00) >> 8;
         int colorB = aColor & 0x000000ff;
         // First sample index of the tail, 42 in the example above.
         int indexGradientEnds = aWaveformUsedLength - theGradientCount;

         // Draw the tail in steps, each one more transparent than the last
         for (int j = 0; j < theGradientCount /  theGradientStep;++j) {
            boolean firstPoint = true;
            // In the example, i starts at 40 after the back-up, so segment 0 draws samples 40 to
            // 45 and segment 1, after stepping back to 41, draws 41 to 49, the last used sample.
            while (i < indexGradientEnds + ((j + 1) * theGradientStep)) {
               sampleIndex = theFromHeadFlag ? aIndex - aWaveformUsedLength + i + 1 : aIndex - i;
               if (sampleIndex < 0)
                  sampleIndex += aWaveformArraySize;
               float point1 = (float)(aXArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aXScale) - sampleIndexCalc;
               float point2 = (float)(aYArray.getDouble(sampleIndex * theBytesPerDoubleValue) * aYScale);
               if (firstPoint) {
                  theWaveform.moveTo(point1, point2);
                  firstPoint = false;
               } else {
                  theWaveform.lineTo(point1, point2);
              }
               ++i;
            }
            // Overlap the next segment with this one
            i -= 4 + 1;
            // The fraction (steps - j)/(steps + 1) falls with each segment; with 2 steps it is 2/3
            // then 1/3, which squared gives alphas 113 and 28.
            float alpha = (float)(((theGradientCount /  theGradientStep) - j) / (float)((theGradientCount /  theGradientStep) + 1));
            // Square the alpha
            alpha *= alpha;
            int newColor = Color.argb((int)(255.0f * alpha), colorR, colorG, colorB);
            thePaint.reset();
            thePaint.setAntiAlias(true);
            thePaint.setStyle(Paint.Style.STROKE);
            thePaint.setStrokeWidth(aThickness);
            thePaint.setColor(newColor);
            theCanvas.drawPath(theWaveform, thePaint);
            // Empties the path so the next segment starts fresh.
            theWaveform.rewind();
         }
      }
   }

   /**
    * Deleted slots are never reused, so each call grows the vector by one and returns a new index.
    */
   public int addPath(ByteBuffer aArray) {
      Path path = new Path();
      fillPath(path, aArray);
      thePaths.add(path);
      return thePaths.size() - 1;
   }

   public void updatePath(int aIndex, ByteBuffer aArray) {
      // The index must come from addPath and not be deleted; a deleted slot holds null and rewind
      // would throw NullPointerException.
      Path path = thePaths.get(aIndex);
      path.rewind();
      fillPath(path, aArray);
      thePaths.set(aIndex, path);
   }

   public void deletePath(int aIndex) {
      // The slot is nulled rather than removed so other handles keep pointing at their paths.
      thePaths.set(aIndex, null);
   }

   public void drawPath(int aIndex, float aThickness, int aColor) {
      Path path = thePaths.get(aIndex);
      thePaint.reset();
      thePaint.setAntiAlias(true);
      thePaint.setStyle(Paint.Style.STROKE);
      thePaint.setStrokeWidth(aThickness);
      thePaint.setColor(aColor);
      theCanvas.drawPath(path, thePaint);
   }

   // The buffer holds interleaved x,y floats
   private void fillPath(Path aPath, ByteBuffer aArray) {
      aArray.order(ByteOrder.LITTLE_ENDIAN);
      aArray.rewind();
      // A 24-byte buffer gives 3 points; bytes past the last whole pair are ignored, and an empty
      // buffer leaves the path empty.
      int numPoints = aArray.limit() / theBytesPerFloatPoint;
      if (numPoints > 0)
         aPath.moveTo(aArray.getFloat(), aArray.getFloat());
      for (int i = 1; i < numPoints; i++) {
         aPath.lineTo(aArray.getFloat(), aArray.getFloat());
      }
   }

   /**
    * Transforms apply to later draws on the current canvas; bracket them with save and restore to
    * undo them.
    */
   public void translate(float x, float y) {
      theCanvas.translate(x, y);
   }

   public void scale(float x, float y) {
      theCanvas.scale(x, y);
   }

   public void rotate(float degrees) {
      theCanvas.rotate(degrees);
   }

   public void save() {
      theCanvas.save();
   }

   public void restore() {
      theCanvas.restore();
   }

   // Returns 0 on success, 1 without a holder, 2 if the canvas couldn't be locked
   public int drawStart() {
      int error = 0;
      if (theHolder == null)
         error = 1;
      else {
         // lockCanvas returns null when the surface is not ready, which yields error 2.
         theCanvas = theHolder.lockCanvas();
         if (theCanvas == null)
            error = 2;
      }
      return error;
  }

   public void drawFinish() {
      // Needs a canvas locked by a successful drawStart on the same holder; posts the frame and
      // releases the lock.
      theHolder.unlockCanvasAndPost(theCanvas);
   }

   public int drawBitmapStart(int aPixelsX, int aPixelsY) {
      int error = 0;
      try {
         // If allocation fails the error is 1 and theCanvas keeps its previous value.
         theBitmap = Bitmap.createBitmap(aPixelsX, aPixelsY, Bitmap.Config.RGB_565);
         theCanvas = new Canvas(theBitmap);
      }
      catch (OutOfMemoryError oom) {
         error = 1;
      }
      return error;
   }
   public Bitmap getBitmap() {
      // The bitmap from the last drawBitmapStart, or null once drawBitmapFinish has run.
      return theBitmap;
   }

   public void drawBitmapFinish() {
      theBitmap = null;
   }
}
