/*
 * Binds one login onboarding page: a title, a paragraph and three Guideline views that position
 * the text, all under a SlidingPageView root. bind finds the five children by id in declaration
 * order and throws NullPointerException naming the first one absent. Because of that check, every
 * public field of a returned binding is non-null. Both inflate overloads end in the three-argument
 * form, which inflates the page layout and passes its root to bind.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.SlidingPageView;

/**

 * Use the static factory methods to create instances of this class.
 */
public final class ViewLoginOnboardingPageBinding implements ViewBinding {
    /**
     * The root is typed as SlidingPageView, so getRoot gives callers that class's own API without
     * a cast.
     */
    @NonNull
    private final SlidingPageView rootView;

    @NonNull
    public final TextView paragraph;

    /**
     * Guidelines only position other views and draw nothing. All three are still required, so a
     * layout lacking any of them fails in bind.
     */
    @NonNull
    public final Guideline textContentEndGuideline;

    @NonNull
    public final Guideline textContentGuideline;

    @NonNull
    public final Guideline textContentStartGuideline;

    @NonNull
    public final TextView title;

    private ViewLoginOnboardingPageBinding(@NonNull SlidingPageView rootView,
            @NonNull TextView paragraph, @NonNull Guideline textContentEndGuideline,
            @NonNull Guideline textContentGuideline, @NonNull Guideline textContentStartGuideline,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.paragraph = paragraph;
        this.textContentEndGuideline = textContentEndGuideline;
        this.textContentGuideline = textContentGuideline;
        this.textContentStartGuideline = textContentStartGuideline;
        this.title = title;
    }

    @Override
    @NonNull
    public SlidingPageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoginOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoginOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent afterwards. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_login_onboarding_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoginOnboardingPageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up when a break leaves the block. For example, a layout
        // without textContentGuideline leaves id at R.id.textContentGuideline, and the message
        // names it.
        int id;
        missingId: {
            id = R.id.paragraph;
            TextView paragraph = rootView.findViewById(R.id.paragraph);
            if (paragraph == null) {
                break missingId;
            }
            id = R.id.textContentEndGuideline;
            Guideline textContentEndGuideline = rootView.findViewById(R.id.textContentEndGuideline);
            if (textContentEndGuideline == null) {
                break missingId;
            }
            id = R.id.textContentGuideline;
            Guideline textContentGuideline = rootView.findViewById(R.id.textContentGuideline);
            if (textContentGuideline == null) {
                break missingId;
            }
            id = R.id.textContentStartGuideline;
            Guideline textContentStartGuideline = rootView.findViewById(R.id.textContentStartGuideline);
            if (textContentStartGuideline == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed. A root of another type
            // therefore shows up as ClassCastException, not as the missing-view message.
            return new ViewLoginOnboardingPageBinding((SlidingPageView) rootView, paragraph,
                    textContentEndGuideline, textContentGuideline, textContentStartGuideline, title);
        }
        // Converts the numeric id to its resource name. For example, a layout without a title
        // yields a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
