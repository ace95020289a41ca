/*
 * Spinner that reports its dropdown opening and closing to one optional listener. A click sets
 * mOpenInitiated and reports open before the dropdown is shown. The next time the window regains
 * focus, as after the popup that took it is dismissed, the flag is cleared and close is reported.
 * After showing the dropdown, the click also swaps the list's vertical scrollbar thumb by
 * reflection.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.play.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OpenNotifyingSpinner extends AppCompatSpinner {

    //Listener notifies when the Spinner opens or close
    public interface OnSpinnerOpenChangedListener {
        void onSpinnerOpenChanged(boolean isOpen);
    }

    public OnSpinnerOpenChangedListener mListener;

    /**
     * Makes a focus gain report close only after a click, and only once per click.
     */
    public boolean mOpenInitiated = false;


    public OpenNotifyingSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSpinnerOpenChangedListener(final OnSpinnerOpenChangedListener listener) {
        mListener = listener;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(mOpenInitiated && hasFocus) {
            mOpenInitiated = false;
            if(mListener != null){
                //notify listener, Dropdown closed
                mListener.onSpinnerOpenChanged(false);
            }
        }
    }

    @Override
    public final boolean performClick () {
        // Set before the listener runs and before super shows the dropdown, so the matching focus
        // gain is recognised.
        mOpenInitiated = true;
        if(mListener != null){
            //notify listener, Dropdown open
            mListener.onSpinnerOpenChanged(true);
        }
        // The click result is kept so that a failed restyle cannot change it.
        boolean ret =  super.performClick ();

        // Restyles the dropdown scrollbar thumb through private AppCompat and framework fields. Any failure,
        // such as a missing field or a different type, is only logged and the default thumb stays.
        try {
            Field mPopup = AppCompatSpinner.class.getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            // Read after super.performClick, since the list view only exists once the popup has
            // been shown.
            ListPopupWindow windowInfos = (ListPopupWindow) mPopup.get(this);

            ListView listView = windowInfos.getListView();
            // getDeclaredField does not search superclasses, so the field is looked up on View
            // itself.
            java.lang.reflect.Field mScrollCache = View.class.getDeclaredField("mScrollCache");
            mScrollCache.setAccessible(true);
            Object mScrollCacheValue = mScrollCache.get(listView);
            Field scrollBar = mScrollCacheValue.getClass().getDeclaredField("scrollBar");
            scrollBar.setAccessible(true);
            Object scrollBarValue = scrollBar.get(mScrollCacheValue);

            Method setVerticalThumbDrawable = scrollBarValue.getClass().getDeclaredMethod("setVerticalThumbDrawable", android.graphics.drawable.Drawable.class);
            setVerticalThumbDrawable.setAccessible(true);
            setVerticalThumbDrawable.invoke(scrollBarValue, ContextCompat.getDrawable(getContext(), R.drawable.gender_spinner_scrollbar_drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
}
