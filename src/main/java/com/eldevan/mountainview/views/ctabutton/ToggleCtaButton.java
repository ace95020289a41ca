/*
 * Stacks a call-to-action button and a cancel bar in one frame and shows exactly one of them at a
 * time. Their text, icon, colors and backgrounds come from XML attributes read once during
 * construction. Subclasses switch between the two with showCta and showCancel and attach click
 * listeners through the two setters.
 */
package com.eldevan.mountainview.views.ctabutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.eldevan.mountainview.R;

public class ToggleCtaButton extends FrameLayout {

    /**
     * Attribute values as read from XML; they are applied to the children once and not read again.
     */
    private String ctaButtonText;
    private int ctaIconResId;
    private int ctaTextColor;
    private Drawable ctaButtonDrawable;

    private String cancelInfoText;
    private String cancelCtaText;
    private int cancelTextColor;
    private Drawable cancelBackground;

    /**
     * Both children come from the inflated layout and exist after any constructor returns.
     */
    private CtaButton ctaButton;
    private ActionableBar cancelBar;

    public ToggleCtaButton(Context context) {
        super(context);
        init();
    }

    public ToggleCtaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ToggleCtaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(@Nullable AttributeSet attrs, int defStyle) {
        // Inflating with this as root attaches the layout, so the lookups below find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_toggle_cta_button, this);

        ctaButton = (CtaButton) findViewById(R.id.trueCtaButton);
        cancelBar = (ActionableBar) findViewById(R.id.cancelBar);

        // Without attributes the children keep their layout defaults and no elevation is set.
        if (attrs !=  null) {
            processXmlAttributes(attrs, defStyle);
        }
    }

    private void init(@Nullable AttributeSet attrs) {
        init(attrs, 0);
    }

    private void init() {
        init(null);
    }

    private void processXmlAttributes(@Nullable AttributeSet attrs, int defStyle) {
        final TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ToggleCtaButton,
            defStyle, 0);

        try {
            // Styleable indices: 0-3 describe the CTA button, 4-7 the cancel bar
            ctaButtonText = ta.getString(0);
            // A missing icon yields resource id 0.
            ctaIconResId = ta.getResourceId(1, 0);
            // A missing text color falls back to the app's text_color.
            ctaTextColor = ta.getColor(2, getResources().getColor(R.color.text_color));

            ctaButtonDrawable = ta.getDrawable(3);

            cancelInfoText = ta.getString(4);
            cancelCtaText = ta.getString(5);
            cancelTextColor = ta.getColor(6, getResources().getColor(R.color.text_color));
            cancelBackground = ta.getDrawable(7);
        } finally {
            ta.recycle();
        }

        ctaButton.setText(ctaButtonText);
        ctaButton.setIcon(ctaIconResId);
        ctaButton.setTextColor(ctaTextColor);
        ctaButton.setBackground(ctaButtonDrawable);

        cancelBar.setInformationText(cancelInfoText);
        cancelBar.setCtaText(cancelCtaText);
        cancelBar.setTextColor(cancelTextColor);
        cancelBar.setBackground(cancelBackground);

        ViewCompat.setElevation(this, getResources().getDimension(R.dimen.action_bar_elevation));
    }

    /**
     * Showing the CTA also clears its waiting state, so a button left spinning by a request is
     * reset here.
     */
    public void showCta() {
        cancelBar.setVisibility(GONE);
        ctaButton.setVisibility(VISIBLE);
        ctaButton.setWaiting(false);
    }

    public void showCancel() {
        ctaButton.setVisibility(GONE);
        cancelBar.setVisibility(VISIBLE);
    }

    public void setCtaText(@StringRes int resId) {
        ctaButton.setText(getContext().getString(resId));
    }

    public void setCtaText(String text) {
        ctaButton.setText(text);
    }

    public void setCtaIcon(int resId) {
        ctaButton.setIcon(resId);
    }

    public void setCtaButtonClickListener(final OnClickListener l) {
        ctaButton.setOnClickListener(l);
    }

    public void setCancelBarClickListener(final OnClickListener l) {
        cancelBar.setOnClickListener(l);
    }

    /**
     * Programmatic and accessibility clicks always go to the CTA button, even while the cancel bar
     * is visible.
     */
    @Override
    public boolean performClick() {
        return ctaButton.performClick();
    }

}
