/*
 * Image view whose measured width is the parent's offered width minus a right offset and whose
 * height is a dimension resource capped by the parent's limit. The offset is read lazily from the
 * right icon size dimension and cached unless setRightOffset supplies one first. Measuring reads
 * it, so a new offset takes effect on the next measure pass.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.eldevan.mountainview.R;

public class HeaderLogoView extends AppCompatImageView {
    private Integer offsetWidth;

    public HeaderLogoView(Context context) {
        super(context);
    }

    public HeaderLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever the width mode, an offered width of 400 px with a 48 px offset gives an exact
        // width of 352 px.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getRightOffset();

        int prefHeight;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                prefHeight = getPreferredHeight();
                break;
            // The preferred height is kept unless the parent allows less; for example, preferred
            // 56 with a limit of 40 gives 40.
            case MeasureSpec.AT_MOST:
                prefHeight = Math.min(getPreferredHeight(), specSize);
                break;
            case MeasureSpec.EXACTLY:
            default:
                prefHeight = specSize;
                break;
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(prefHeight, MeasureSpec.EXACTLY));
    }

    private int getRightOffset() {
        if (offsetWidth == null) {
            offsetWidth = getContext().getResources().getDimensionPixelSize(R.dimen.right_icon_size);
        }
        return offsetWidth;
    }

    public void setRightOffset(int offsetWidth) {
        this.offsetWidth = offsetWidth;
        // With a zero offset the view takes the full width, so the right icon size is kept as
        // right padding inside the view instead.
        if (offsetWidth == 0) {
            setPadding(getPaddingLeft(), getPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.right_icon_size), getPaddingBottom());
        }
    }

    public int getPreferredHeight() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.static_search_view_preferred_height);
    }
}
