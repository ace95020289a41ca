/*
 * Button whose background is the button_round layer drawable with its button_background layer
 * colour-filtered. When inflated from XML, the colour comes from the first attribute of the
 * RoundedButton styleable, falling back to the white colour resource. When built in code, the
 * white resource is used directly.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.R;

public class RoundedButton extends AppCompatButton {
    private static final int DefaultColorRes = R.color.white;

    public RoundedButton(Context context, AttributeSet attributes) {
        super(context, attributes);
        init(getColorFromAttrs(attributes));
    }

    public RoundedButton(Context context, AttributeSet attributes, int defaultStyle) {
        super(context, attributes, defaultStyle);
        init(getColorFromAttrs(attributes));
    }

    public RoundedButton(Context context) {
        super(context);
        init();
    }

    private int getColorFromAttrs(AttributeSet attributes) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attributes,
                R.styleable.RoundedButton,
                0, 0);
        int defaultColorInt = ContextCompat.getColor(getContext(), DefaultColorRes);
        int colorInt;
        try {
            // Index 0 is the only attribute read; when it is absent, the white resource colour is
            // returned.
            colorInt = a.getColor(0, getResources().getColor(DefaultColorRes));
        } finally {
            a.recycle();
        }
        return colorInt;
    }

    private void init() {
        init(getResources().getColor(DefaultColorRes));
    }

    private void init(int backgroundColorInt) {
        // The cast and lookup require button_round to be a layer list with a layer whose id is
        // button_background, otherwise the cast or the setColorFilter call throws.
        LayerDrawable layers = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_round);
        Drawable buttonBackground = layers.findDrawableByLayerId(R.id.button_background);
        // SRC_OVER composites the colour on top of the layer's pixels, so the colour's alpha
        // decides how much of the original layer still shows.
        buttonBackground.setColorFilter(backgroundColorInt, PorterDuff.Mode.SRC_OVER);

        setBackground(layers);
    }
}
