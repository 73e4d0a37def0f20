/*
 * Reports touches outside the dialog to a DialogListener and consumes them; all other touches go
 * to AlertDialog's own handling.
 */
package com.evmevex.crglib.core;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * An AlertDialog that tells its listener of a touch outside its window.
 */
public class ComAlertDialog extends AlertDialog {
    private DialogListener mListener;

    public ComAlertDialog(Context context) {
        super(context);
    }

    public void setListener(DialogListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View decor = getWindow().getDecorView();
        // Outside means ACTION_OUTSIDE, or an ACTION_DOWN beyond the decor view's bounds: a press
        // at (-50, -50) counts, as in YXTest.
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                || (event.getAction() == MotionEvent.ACTION_DOWN
                && (event.getX() < 0 || event.getY() < 0
                || event.getX() > decor.getWidth() || event.getY() > decor.getHeight()));
        // With no listener set, even outside touches fall through to super.
        if (outside && mListener != null) {
            mListener.onTouchOutside();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
