package com.eldevan.mountainview.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.androidktx.Dimensions;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * This class displays a button bar of options. The currently selected option has a highlighted background.
 * It can be setup with a {@link ViewPager} or agnostically by calling {@link #addButton(AppCompatButton)}
 * for each option.
 *
 * <br/>
 *
 * The background of the selection indicator and the text color can be set in xml.
 */
public class MultiOptionSwitchView extends RelativeLayout implements View.OnClickListener {

    /**
     * Duration of the selection indicator animation.
     */
    public static int ANIMATION_DURATION = 200; // ms

    /* Attributes */

    private Drawable indicatorBackground;
    private ColorStateList textColor;

    /* Views */

    private LinearLayout buttonsContainer;
    /**
     * Added before the buttons container, so it draws beneath the buttons. Only the selection
     * animation moves and resizes it.
     */
    private View selectionIndicator;

    /* Other */

    /**
     * The buttons are registered here in the order which they appear in the view.
     */
    private List<AppCompatButton> buttons;
    /**
     * Starts at 0, so the first button counts as selected before any select call, and select(0)
     * then returns early.
     */
    private int selectedIndex;
    /**
     * Cleared after the first onLayout, so the indicator is placed automatically only once.
     */
    private boolean isFirstLayout;
    /**
     * Kept so a running animation can be cancelled before a new one starts.
     */
    private Option<AnimatorSet> selectionAnimator;
    /**
     * Kept from construction; empty for views built in code.
     */
    private Option<AttributeSet> attrs;
    /**
     * Button background read once from the XML attributes; null when unset.
     */
    private Drawable.ConstantState buttonBackgroundState;
    private ViewPager viewPager;
    /**
     * Used to wait for the first layout to be made.
     */
    private Handler handler;

    /**
     * Built in code with no XML attributes, so the default indicator background and text color are
     * used.
     */
    public MultiOptionSwitchView(Context context) {
        super(context);
        buttons = new ArrayList<>();
        isFirstLayout = true;
        selectionAnimator = Option.none();
        attrs = Option.none();
        handler = new Handler(Looper.getMainLooper());
        initAttrs(context);
        init();
    }

    public MultiOptionSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttons = new ArrayList<>();
        isFirstLayout = true;
        selectionAnimator = Option.none();
        this.attrs = Option.none();
        handler = new Handler(Looper.getMainLooper());
        initAttrs(context, attrs);
        init();
    }

    public MultiOptionSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buttons = new ArrayList<>();
        isFirstLayout = true;
        selectionAnimator = Option.none();
        this.attrs = Option.none();
        handler = new Handler(Looper.getMainLooper());
        initAttrs(context, attrs);
        init();
    }

    public MultiOptionSwitchView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buttons = new ArrayList<>();
        isFirstLayout = true;
        selectionAnimator = Option.none();
        this.attrs = Option.none();
        handler = new Handler(Looper.getMainLooper());
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(Context context) {
        indicatorBackground = getIndicatorBackgroundDrawable();
        textColor = getTextColor(context);
    }

    private void initAttrs(Context context, AttributeSet xmlAttrs) {
        attrs = Option.of(xmlAttrs);
        // Indices follow the styleable's attribute order: 0 is read as the button background, 1 as
        // the indicator background, 2 as the text color. The array is recycled even if reading
        // throws.
        TypedArray a = context.obtainStyledAttributes(xmlAttrs, R.styleable.MultiOptionSwitchView);

        try {
            Drawable buttonBackground = a.getDrawable(0);
            if (buttonBackground != null) {
                buttonBackgroundState = buttonBackground.getConstantState();
            }
            indicatorBackground = a.getDrawable(1);
            textColor = a.getColorStateList(2);
        } finally {
            a.recycle();
        }

        // Get values set in xml or the defaults.

        if (indicatorBackground == null) {
            indicatorBackground = getIndicatorBackgroundDrawable();
        }

        if (textColor == null) {
            textColor = getTextColor(context);
        }
    }

    private void init() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_grey_lightest_rounded_borderless));

        // Setup view.

        // Add selection background.
        selectionIndicator = new View(getContext());
        selectionIndicator.setBackground(indicatorBackground);
        selectionIndicator.setEnabled(false);
        // A 2dp inset on every side; the width animation subtracts the start and end margins so
        // the indicator stays inside the selected button.
        int margins = (int) Dimensions.dpToPx(2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.setMargins(margins, margins, margins, margins);
        addView(selectionIndicator, params);

        // Add buttons.
        buttonsContainer = new LinearLayout(getContext()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return super.onTouchEvent(event);
            }
        };
        addView(buttonsContainer, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Preview a view in edit mode.
        if (isInEditMode()) {
            initEditMode();
        }
    }

    private void initEditMode() {
        AppCompatButton before = new AppCompatButton(getContext());
        before.setText(R.string.upcoming_trips);
        addButton(before);
        AppCompatButton after = new AppCompatButton(getContext());
        after.setText(R.string.past_trips);
        addButton(after);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (isFirstLayout) {
            // Buttons have no width until laid out, so the indicator is placed on the next
            // main-thread pass, once sizes are known.
            handler.post(this::updateSelectionIndicator); // Animate after first layout.
        }
        isFirstLayout = false;
    }

    /**
     * Adds a new button to this button bar and marks it as selected the first one added ensuring the selected view is non-null.
     *
     * @param button the button to add
     */
    public void addButton(AppCompatButton button) {
        addButton(button, buttons.isEmpty());
    }

    public void addButton(AppCompatButton button, boolean isDefault) {
        addButton(button, buttons.size(), isDefault);
    }

    public void addButton(AppCompatButton button, int position, boolean isDefault) {
        // Width 0 with weight 1 splits the row evenly among all buttons.
        buttonsContainer.addView(button, position, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));    // Make it fit the parent. Give it an equal weight to the others.

        // Register and style button.
        buttons.add(position, button);
        button.setBackground(getButtonBackground());
        button.setTextColor(textColor);
        button.setOnClickListener(this);

        if (isDefault) {
            // Selecting the current position, or one outside the registered buttons, does nothing.
            select(position);
        }

        // Re-aligns the indicator after the next layout because adding a button narrows the others;
        // skipped while widths are still 0.
        handler.post(this::updateSelectionIndicator);
    }

    /**
     * The pager must already have its adapter. One button per page is made now, so pages added
     * later get no button. Page changes, swipes included, move the selection here.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            AppCompatButton btn = new AppCompatButton(getContext());
            btn.setText(adapter.getPageTitle(i));

            btn.setPadding(0, 0, 0, 0); // Padding from resource will throw off spacing.
            addButton(btn);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * A no-op for the current or an out-of-range index, so repeated selection never restarts the
     * animation.
     */
    private void select(int position) {
        if (selectedIndex == position) {
            return;
        }

        if (position < 0 || position >= buttons.size()) {
            return;
        }

        AppCompatButton newSelectedButton = buttons.get(position);

        // Update the selected index.

        selectedIndex = position;

        // Position the selectionIndicator.

        updateSelectionIndicator(newSelectedButton);
    }

    private void updateSelectionIndicator() {
        if (selectedIndex >= 0 && selectedIndex < buttons.size()) {
            AppCompatButton selectedButton = buttons.get(selectedIndex);
            updateSelectionIndicator(selectedButton);
        }
    }

    private void updateSelectionIndicator(AppCompatButton selectedButton) {
        // A cancelled animation leaves the indicator midway; the new one starts from its current
        // position and width.
        selectionAnimator.filter(AnimatorSet::isRunning).foreach(AnimatorSet::cancel);

        // A zero width means the button has not been laid out yet; onLayout retries after the
        // first layout.
        if (selectedButton.getWidth() > 0) { // Avoid animating weird initial layouts.

            // Animate indicator.

            ObjectAnimator selectionIndicatorPosition = ObjectAnimator.ofFloat(selectionIndicator, "translationX", selectedButton.getX() - selectionIndicator.getPaddingLeft());

            RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) selectionIndicator.getLayoutParams();
            ValueAnimator.AnimatorUpdateListener indicatorAnimListener = animation -> {
                int newWidth = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = selectionIndicator.getLayoutParams();
                params.width = newWidth;
                selectionIndicator.setLayoutParams(params);
            };
            // Example: a 180px button with 4px start and end margins gives a 172px indicator.
            // Width is animated through layout params, so each frame requests a new layout.
            ValueAnimator selectionIndicatorSize = ValueAnimator.ofInt(selectionIndicator.getWidth(), selectedButton.getWidth() - indicatorParams.getMarginEnd() - indicatorParams.getMarginStart());
            selectionIndicatorSize.addUpdateListener(indicatorAnimListener);

            selectionAnimator = Option.of(new AnimatorSet());
            selectionAnimator.foreach(animation -> {
                animation.playTogether(selectionIndicatorPosition, selectionIndicatorSize);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                animation.setDuration(ANIMATION_DURATION);
                animation.start();
            });
        }
    }

    //region Listeners and events

    @Override
    public void onClick(View v) {
        if (v instanceof AppCompatButton) {
            AppCompatButton btn = (AppCompatButton) v;

            // Clicks from views not added through addButton are ignored.
            int index = buttons.indexOf(btn);
            if (index < 0) return;

            select(index);

            // If this view is controlling the view pager, change the current item.
            if (viewPager != null && index < viewPager.getAdapter().getCount()) {
                // Only indices within the pager's page count are forwarded. The resulting
                // onPageSelected calls select with the index already set, so it returns early.
                viewPager.setCurrentItem(index);
            }
        }
    }

    //endregion


    //region Default values

    private Drawable getButtonBackground() {
        // Without XML attributes, the theme's selectableItemBackground is used.
        if (attrs.isEmpty) {
            return getSelectableItemBackgroundDrawable();
        }

        // A new drawable for each button from the state read at construction; the theme's
        // selectable background is used when index 0 is unset.
        Drawable drawable = buttonBackgroundState != null ? buttonBackgroundState.newDrawable(getResources(), getContext().getTheme()) : null;
        if (drawable == null) {
            drawable = getSelectableItemBackgroundDrawable();
        }

        return drawable;
    }

    private Drawable getSelectableItemBackgroundDrawable() {
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        Drawable drawableFromTheme = ta.getDrawable(0);
        ta.recycle();
        return drawableFromTheme;
    }

    /**
     * Default indicator: white fill with 4dp rounded corners.
     */
    private GradientDrawable getIndicatorBackgroundDrawable() {
        GradientDrawable defaultIndicatorDrawable = new GradientDrawable();
        defaultIndicatorDrawable.setColor(Color.WHITE);
        defaultIndicatorDrawable.setCornerRadius(Dimensions.dpToPx(4));

        return defaultIndicatorDrawable;
    }

    private ColorStateList getTextColor(Context context) {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_color));
    }

    //endregion
}
