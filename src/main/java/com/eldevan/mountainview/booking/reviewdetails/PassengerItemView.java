/*
 * Bare RelativeLayout with only the constructor LayoutInflater calls, so it is meant to be
 * declared in XML layouts rather than built in code.
 */
package com.eldevan.mountainview.booking.reviewdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PassengerItemView extends RelativeLayout {

    public PassengerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
