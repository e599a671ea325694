/*
 * Provides the drawing surface for the schematic and turns Android callbacks into calls on two
 * collaborators. Size changes and touches go to the Interface given by setInterface. Surface
 * creation and destruction hand the SurfaceHolder to, and take it back from, the Graphics given by
 * setGraphics. Both setters must run before the view is laid out, touched or its surface is
 * created, because the callbacks use these fields without null checks. onTouchEvent reduces each
 * MotionEvent to a finger count, the first finger's position, an optional second-finger position
 * and one COMMON_ACTION code.
 */
package com.callato;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SchematicView extends SurfaceView implements SurfaceHolder.Callback
{
    private Interface    theInterface;
    private CallaTo theCallaTo;
    private Graphics     theGraphics;

    // Common Touch Action
    public final int COMMON_ACTION_UNKNOWN  = -1;
    public final int COMMON_ACTION_CANCEL   = 0;
    public final int COMMON_ACTION_DOWN_1   = 1;
    public final int COMMON_ACTION_MOVE_1   = 2;
    public final int COMMON_ACTION_UP_1     = 3;
    public final int COMMON_ACTION_DOWN_2   = 4;
    public final int COMMON_ACTION_MOVE_2   = 5;
    public final int COMMON_ACTION_UP_2     = 6;
    
    /**
     * Two-argument constructor, used when the view is inflated from a layout. Registering itself
     * as the holder callback is what routes surfaceCreated and surfaceDestroyed to this class.
     */
    public SchematicView(Context theContext, AttributeSet theAttributes)
    {
        super(theContext, theAttributes);


        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        getHolder().addCallback(this);
    }

    //..................................................................................
    //..................................................................................
    //----------------------- PUBLIC ---------------------------------------------------
    @Override
    public void onSizeChanged(int theWidth, int theHeight, int theOldWidth, int theOldHeight)
    {
        // Forwards the new and previous sizes. On the first layout, the previous width and height
        // are 0.
        theInterface.onResize(theWidth, theHeight, theOldWidth, theOldHeight);
    }
    //..................................................................................
    @Override
    public boolean onTouchEvent(MotionEvent theMotionEvent)
    {
        // Determine finger count
        final int theFingerCount = theMotionEvent.getPointerCount();
        // Determine action
        synchronized (this)
        {
            // Second finger co-ordinates, -1 when not reported
            int theX2 = -1;
            int theY2 = -1;
            // Stays UNKNOWN when no case below matches. The enclosing block holds this view's
            // monitor, so translating and forwarding a touch never interleaves with other code
            // that locks on the same view.
            int theCommonAction = COMMON_ACTION_UNKNOWN;
            // getAction is not masked, so the pointer index stays in the value. A second finger
            // going down as index 1 arrives as ACTION_POINTER_2_DOWN and maps to DOWN_2. A third
            // finger at index 2 matches no case and is sent as UNKNOWN.
            switch (theMotionEvent.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    theCommonAction = COMMON_ACTION_DOWN_1;
                break;
                case MotionEvent.ACTION_MOVE:
                {
                    // With more than two fingers, this break leaves the switch with the action
                    // still UNKNOWN. onTouch is still called below with that code and with no
                    // second-finger position.
                    if (theFingerCount > 2)
                        break;
                    // A two-finger move still reports MOVE_1, but with the second finger's
                    // position filled in.
                    if (theFingerCount == 2)
                    {
                        theX2 = (int) theMotionEvent.getX(1);
                        theY2 = (int) theMotionEvent.getY(1);
                    }
                    theCommonAction = COMMON_ACTION_MOVE_1;
                }
                break;
                case MotionEvent.ACTION_UP:
                    theCommonAction = COMMON_ACTION_UP_1;
                break;
                case MotionEvent.ACTION_CANCEL:
                    theCommonAction = COMMON_ACTION_CANCEL;
                break;

                // ACTION_POINTER_DOWN and ACTION_POINTER_UP map to the one-finger codes but carry
                // the position of pointer index 1.
                case MotionEvent.ACTION_POINTER_DOWN:
                    theCommonAction = COMMON_ACTION_DOWN_1;
                    theX2 = (int) theMotionEvent.getX(1);
                    theY2 = (int) theMotionEvent.getY(1);
                break;
                case MotionEvent.ACTION_POINTER_UP:
                    theCommonAction = COMMON_ACTION_UP_1;
                    theX2 = (int) theMotionEvent.getX(1);
                    theY2 = (int) theMotionEvent.getY(1);
                break;
                case MotionEvent.ACTION_POINTER_2_DOWN:
                    theCommonAction = COMMON_ACTION_DOWN_2;
                    theX2 = (int) theMotionEvent.getX(1);
                    theY2 = (int) theMotionEvent.getY(1);
                break;
                case MotionEvent.ACTION_POINTER_2_UP:
                    theCommonAction = COMMON_ACTION_UP_2;
                    theX2 = (int) theMotionEvent.getX(1);
                    theY2 = (int) theMotionEvent.getY(1);
                break;
            }
            // Determine co-ordinates of the first finger
            final int theX1 = (int) theMotionEvent.getX();
            final int theY1 = (int) theMotionEvent.getY();
            // Notify engine
            theInterface.onTouch(theFingerCount, theX1, theY1, theX2, theY2, theCommonAction);

            // Consuming every event, including unknown ones, keeps the rest of each gesture coming
            // to this view.
            return true;
        }
    }


    // Object lifecycle ----------------------------------------------------------
    public void setGraphics(Graphics theGraphics_)
    {
        theGraphics = theGraphics_;
    }
    //..................................................................................
    //..................................................................................
    //----------------------- PUBLIC ---------------------------------------------------
    public void setInterface(Interface theInterface_, CallaTo theCallaTo_)
    {
        theInterface    = theInterface_;
        theCallaTo = theCallaTo_;
    }
    //..................................................................................
    //..................................................................................
    //----------------------- EVENTS ---------------------------------------------------
    public void surfaceChanged(SurfaceHolder theSurfaceHolder, int theFormat, int theWidth, int theHeight)
    {
    }
    //..................................................................................
    public void surfaceCreated(SurfaceHolder theSurfaceHolder)
    {
        // Passes the newly created surface's holder to Graphics. surfaceChanged is left empty
        // because size changes reach the interface through onSizeChanged instead.
        theGraphics.setHolder(theSurfaceHolder);
    }
    //..................................................................................
    public void surfaceDestroyed(SurfaceHolder theSurfaceHolder)
    {
        // Surface is not used anymore - stop rendering
        theGraphics.unsetHolder(theSurfaceHolder);
    }
}
