/*
 * Holds direct references to the views of the activity_calendar layout and builds them either by
 * inflating the layout or by wrapping a tree that is already inflated. bind looks up the required
 * children one at a time and returns a binding only if all of them are present. Otherwise it
 * throws with the resource name of the first missing id. The nested filtered bar is wrapped in its
 * own ViewFilteredBarBinding.
 */
package com.eldevan.mountainview.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.calendar.DateSelectorStateView;
import com.eldevan.mountainview.calendar.DateSelectorView;

public final class ActivityCalendarBinding implements ViewBinding {
    /**
     * This and activityCalendarRootLayout refer to the same LinearLayout, since bind passes the
     * cast root for both.
     */
    private final LinearLayout rootView;

    public final LinearLayout activityCalendarRootLayout;

    public final DateSelectorStateView dateSelectorStateView;

    public final DateSelectorView dateSelectorView;

    public final Button selectTheseDatesButton;

    public final Toolbar toolbar;

    /**
     * Binding for the bar, built from the child view with id viewFilteredBar.
     */
    public final ViewFilteredBarBinding viewFilteredBar;

    private ActivityCalendarBinding(LinearLayout rootView, LinearLayout activityCalendarRootLayout,
                                    DateSelectorStateView dateSelectorStateView, DateSelectorView dateSelectorView,
                                    Button selectTheseDatesButton, Toolbar toolbar, ViewFilteredBarBinding viewFilteredBar) {
        this.rootView = rootView;
        this.activityCalendarRootLayout = activityCalendarRootLayout;
        this.dateSelectorStateView = dateSelectorStateView;
        this.dateSelectorView = dateSelectorView;
        this.selectTheseDatesButton = selectTheseDatesButton;
        this.toolbar = toolbar;
        this.viewFilteredBar = viewFilteredBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressLint({"NewApi", "PrivateResource"})
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {

        // Inflates with attachToRoot false so the parent still supplies layout params, then adds
        // the view itself. attachToParent true therefore needs a non-null parent, or the addView
        // call throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout; this cast runs before any
        // child lookup.
        LinearLayout id = (LinearLayout) rootView;

        // viewId always holds the id being searched, so the exception below names the first
        // missing view. For example, a tree without a toolbar passes three checks, stops at
        // R.id.toolbar and reports that name.
        int viewId = R.id.dateSelectorStateView;
        DateSelectorStateView dateSelectorStateView = ViewBindings.findChildViewById(rootView, R.id.dateSelectorStateView);
        if (dateSelectorStateView != null) {
            viewId = R.id.dateSelectorView;
            DateSelectorView dateSelectorView = ViewBindings.findChildViewById(rootView, R.id.dateSelectorView);
            if (dateSelectorView != null) {
                viewId = R.id.selectTheseDatesButton;
                Button selectTheseDatesButton = ViewBindings.findChildViewById(rootView, R.id.selectTheseDatesButton);
                if (selectTheseDatesButton != null) {
                    viewId = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        viewId = R.id.viewFilteredBar;
                        View viewFilteredBar = ViewBindings.findChildViewById(rootView, R.id.viewFilteredBar);
                        if (viewFilteredBar != null) {
                            // The bar is found as a plain View and handed to its own binding
                            // class.
                            ViewFilteredBarBinding binding_viewFilteredBar = ViewFilteredBarBinding.bind(viewFilteredBar);
                            return new ActivityCalendarBinding(id, id, dateSelectorStateView, dateSelectorView, selectTheseDatesButton, toolbar, binding_viewFilteredBar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
