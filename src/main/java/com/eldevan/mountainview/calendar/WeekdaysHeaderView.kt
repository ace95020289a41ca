/*
 * Fills a one-row header of weekday letters so its first column is the device locale's first day
 * of the week. The constructor loads the letters, works out the rotation offset and inflates the
 * header layout as child 0. onFinishInflate then writes one letter into each TextView of that
 * header and skips any other child views.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.eldevan.mountainview.core.R
import java.util.Calendar

class WeekdaysHeaderView : FrameLayout {

    val names: Array<String>
    val indexStarts: Int

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        names = context.getResources().getStringArray(R.array.day_of_week_first_letter)
        // Calendar numbers days from 1, so subtracting 1 gives a 0-based offset; for example, a
        // Monday-first locale gives 1.
        indexStarts = Calendar.getInstance().firstDayOfWeek - 1
        View.inflate(context, R.layout.weekdays_header, this)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        val child = getChildAt(0)
        val header = child as? ViewGroup

        if (header != null) {
            val count = header.getChildCount()
            for (i in 0 until count) {
                val headerChild = header.getChildAt(i)
                val tv = headerChild as? TextView
                // With offset 1 and seven names, position 0 shows names[1] and position 6 wraps
                // around to names[0].
                if (tv != null) {
                    // Rotate the day letters so the row starts at the locale's first day of the week
                    tv.setText(names[(i + indexStarts) % names.size])
                }
            }
        }
    }
}
