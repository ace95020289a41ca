/*
 * A compound button that inflates an icon, a label and a progress bar into a RelativeLayout. It
 * reads the label, icon and tint color from XML attributes, and it can swap the label with a chain
 * of alpha fades. A waiting mode flips a ViewSwitcher, shows an overlay background and ignores
 * clicks. The caller's own background is kept through the setBackground override so it can be put
 * back when waiting ends. All three constructors lead into init(attrs, defStyle), which finds the
 * child views that the setters use.
 */
package com.eldevan.mountainview.views.ctabutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.R;
import com.google.android.gms.maps.internal.zza;
import com.eldevan.mountainview.utils.Option;

import rx.functions.Action0;

public class CtaButton extends RelativeLayout {

    /**
     * Icon resource read from styleable index 0, or 0 when the attribute is absent; setIcon
     * replaces it.
     */
    private int iconRes;

    /**
     * Tint for both the label and the icon, read with a Color.BLACK default; setTextColor recolors
     * the views but leaves this field unchanged.
     */
    private int textColor;

    private ImageView imageView;

    private TextView textView;

    private ProgressBar progressBar;

    /**
     * Duration of every fade in milliseconds, taken from the platform's short animation time.
     */
    private int animationDuration;

    private String buttonText;

    /**
     * True while the button is in the waiting state; the click wrapper reads it on each click.
     */
    private boolean waiting;

    /**
     * The last drawable passed to setBackground, restored when waiting ends.
     */
    private Drawable backgroundDraw;

    public CtaButton(Context context) {
        super(context);
        init();
    }

    public CtaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CtaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init() {
        init(null);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The layout is inflated into this view before the lookups, because findViewById searches
        // the inflated children. Without an attribute set, the text, icon and color stay unset.
        LayoutInflater.from(getContext()).inflate(R.layout.view_image_text_button, this);
        textView = findViewById(R.id.buttonText);
        imageView = findViewById(R.id.buttonIcon);
        progressBar = findViewById(R.id.image_text_button_progress_bar);

        if (attrs != null) {
            processXmlAttributes(attrs, defStyle);
        }
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    private void init(AttributeSet attrs) {
        init(attrs, 0);
    }

    private void processXmlAttributes(AttributeSet attrs, int defStyle) {
        // Attributes are resolved against the theme and defStyle, and the TypedArray is recycled
        // in finally even if a read throws. Indices 0, 1 and 2 are positions in the CtaButton
        // styleable.
        TypedArray styleAttrs = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CtaButton, defStyle, 0);
        try {
            buttonText = zza.getStringFromTypedArray(styleAttrs, 1);
            iconRes = styleAttrs.getResourceId(0, 0);
            textColor = styleAttrs.getColor(2, Color.BLACK);
        } finally {
            styleAttrs.recycle();
        }
        setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(buttonText);
        textView.setTextColor(textColor);

        imageView.setImageResource(iconRes);
        // SRC_IN keeps the icon's shape but paints it in the text color, so the icon matches the
        // label.
        imageView.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
    }

    public String getText() {
        return buttonText;
    }

    public void setText(String text) {
        setText(text, false, false);
    }

    /**
     * The field is updated at once, but with animate the visible text changes only after the label
     * has faded to 0. When loading, the bar then fades in, and at its end the bar fades out while
     * the label fades in, side by side. With a duration d, the label is fully shown after about
     * 3d, against 2d without loading.
     */
    public void setText(String buttonText, boolean animate, boolean loading) {
        this.buttonText = buttonText;
        if (animate) {
            animateView(textView, 0, Option.of(() -> {
                textView.setText(buttonText);
                if (loading) {
                    // Alpha is reset before the bar becomes visible so that the fade-in starts
                    // from transparent.
                    progressBar.setAlpha(0);
                    progressBar.setVisibility(VISIBLE);
                    animateView(progressBar, 1, Option.of(() -> {
                        animateView(progressBar, 0, Option.of(() -> {
                            progressBar.setVisibility(GONE);
                            progressBar.setAlpha(0);
                        }));
                        animateView(textView, 1, Option.none());
                    }));
                } else {
                    animateView(textView, 1, Option.none());
                }
            }));
        } else {
            if(this.textView != null) {
                this.textView.setText(buttonText);
            }
        }
    }

    /**
     * The end action runs only when the Option holds one. Each call sets a new listener on the
     * view's animator, replacing the one set before.
     */
    private void animateView(View view, float alpha, Option<Action0> onAnimationEnd) {
        view.animate()
                .alpha(alpha)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (onAnimationEnd.nonEmpty) {
                            onAnimationEnd.get().call();
                        }
                    }
                });
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
        imageView.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
        if(this.imageView != null) {
            this.imageView.setImageResource(iconRes);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        backgroundDraw = background;
        super.setBackground(background);
    }

    public void setWaiting(boolean waiting) {
        // showNext is called only when the state really changes, so setting the same value twice
        // does not flip the switcher back.
        if (this.waiting != waiting) {
            ViewSwitcher switcher = findViewById(R.id.viewSwitcher);
            switcher.showNext();
        }
        this.waiting = waiting;
        if (waiting) {
            // Calling super directly keeps the overlay from overwriting backgroundDraw.
            super.setBackground(ContextCompat.getDrawable(getContext(), R.color.black_overlay_color));
        } else {
            super.setBackground(backgroundDraw);
            // Copies the current pressed or focused state and jumps to it, so the restored
            // drawable shows neither a stale state nor a transition. Skipped when no background
            // was set earlier through setBackground.
            if (backgroundDraw != null) {
                backgroundDraw.setState(this.getDrawableState());
                backgroundDraw.jumpToCurrentState();
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Wraps the listener so that clicks are dropped while waiting is true; a null listener is
        // passed through as null.
        super.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CtaButton.this.waiting) {
                    listener.onClick(v);
                }
            }
        });
    }
}
