/*
 * Image button that starts with a dashed empty image on a transparent background and switches to a
 * green checked image once it is clicked.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.eldevan.mountainview.R;

public class CheckmarkButton extends AppCompatImageButton {

    public CheckmarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setImageResource(R.drawable.button_empty_dashed);
        setBackgroundColor(Color.TRANSPARENT);
        setScaleType(ImageView.ScaleType.CENTER);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Wraps the given listener so the checked image is set after it runs; even with null a
        // listener is installed, so clicks still mark the button checked, and nothing here resets
        // the image.
        super.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onClick(v);
            setImageResource(R.drawable.button_checked_green_bordered);
        });
    }
}
