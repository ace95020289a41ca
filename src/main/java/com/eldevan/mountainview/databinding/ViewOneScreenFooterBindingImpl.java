/*
 * Implements the footer binding by keeping a dirty-flag bitmask and pushing SinglePageFooter data
 * into the views when executeBindings runs. setFooter and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock, reads each footer
 * property once, then applies the values through static helpers in Bindings and FooterBindings.
 * The two MaterialButtons have no public fields; they are reached only through private mboundView
 * fields, and both get the same title and action.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;

public class ViewOneScreenFooterBindingImpl extends ViewOneScreenFooterBinding {

    /**
     * Both tables stay null: the layout has no included layouts and no views mapped only by id, so
     * mapBindings finds every view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialButton mboundView5;
    @NonNull
    private final MaterialButton mboundView6;

    public ViewOneScreenFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views indexed by the binding tag each view carries.
        // Index 0 is the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewOneScreenFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Array slots follow the tags, not field order: for example, footerImage is slot 7
        // and footerTopImage is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags only served mapBindings in locating the views, so they are cleared once the
        // references are held.
        this.footerContent.setTag(null);
        this.footerImage.setTag(null);
        this.footerSubtitle.setTag(null);
        this.footerTitle.setTag(null);
        this.footerTopImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding, so ViewDataBinding.bind can return this instance
        // for the same view later.
        setRootTag(root);
        // Schedules a full first pass, so the views reflect the initial null footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 means rebind everything, so it also
                // drops a pending 0x1 and the initial all-ones value, since a full pass covers the
                // footer anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, that is, from setFooter or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setFooter announces through notifyPropertyChanged. Any other id
        // returns false and changes nothing. A null variable with id 26 clears the footer.
        if (26 == variableId) {
            setFooter((com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooter(@Nullable com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            // Bit 0x1 marks the footer as changed. Using OR keeps a pending 0x2 full rebind
            // intact.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change here; the views themselves update only when
        // the requested rebind runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setFooter arriving during this
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.DrawableResource footerGetBottomImage = null;
        com.eldevan.databinding.TextResource footerGetSubtitle = null;
        com.google.gson.JsonObject footerConfigurationVariables = null;
        boolean footerGradientNull = false;
        com.eldevan.databinding.DrawableResource footerGetTopImage = null;
        com.eldevan.databinding.TextResource footerFooterCTATitleTextString = null;
        com.eldevan.databinding.TextResource footerGetTitle = null;
        com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooterConfiguration footerConfiguration = null;
        // Read once into a local, so the whole pass uses one footer even if mFooter changes in the
        // meantime.
        com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter footer = mFooter;
        kotlin.jvm.functions.Function0<kotlin.Unit> footerGetCTAAction = null;
        com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter.Gradient footerGradient = null;

        // The 0x3 mask covers both the footer bit and the full-rebind bit, so either one triggers
        // the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null footer, every extracted value stays null, and footerGradientNull
                // below comes out true.
                if (footer != null) {
                    // read footer.getSubtitle()
                    footerGetSubtitle = footer.getSubtitle();
                    // read footer.gradient
                    footerGradient = footer.getGradient();
                    // read footer.getBottomImage()
                    footerGetBottomImage = footer.getBottomImage();
                    // read footer.getTopImage()
                    footerGetTopImage = footer.getTopImage();
                    // read footer.getCTATitle()
                    footerFooterCTATitleTextString = footer.getCTATitle();
                    // read footer.getConfiguration()
                    footerConfiguration = footer.getConfiguration();
                    // read footer.getCTAAction()
                    footerGetCTAAction = footer.getCTAAction();
                    // read footer.getTitle()
                    footerGetTitle = footer.getTitle();
                }


                // read footer.gradient == null
                footerGradientNull = (footerGradient) == (null);

                // Variables are read only when a configuration exists; otherwise both footerText
                // calls receive null for them.
                if (footerConfiguration != null) {
                    // read footer.getConfiguration().getVariables()
                    footerConfigurationVariables = footerConfiguration.getVariables();
                }
        }
        // Uses the same mask as the read block, so the helpers run exactly when the values were
        // refreshed. On the first pass after invalidateAll (flags 0x2), they all run.
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility here is driven by the footer object itself rather than by a boolean, so
            // the helper decides how null maps to a visibility state.
            Bindings.visibility(this.footerContent, footer);
            // The gradient sets this container's background and, below, the text colours of both
            // labels, so a gradient change restyles three views.
            com.eldevan.launch.singlePageLaunch.footer.FooterBindings.footerGradient(this.footerContent, footerGradient);
            Bindings.safeDrawable(this.footerImage, footerGetBottomImage);
            com.eldevan.launch.singlePageLaunch.footer.FooterBindings.footerSubtitleTextColor(this.footerSubtitle, footerGradient);
            // Title and subtitle each get their own text resource but share the same configuration
            // variables.
            com.eldevan.launch.singlePageLaunch.footer.FooterBindings.footerText(this.footerSubtitle, footerGetSubtitle, footerConfigurationVariables);
            com.eldevan.launch.singlePageLaunch.footer.FooterBindings.footerTitleTextColor(this.footerTitle, footerGradient);
            com.eldevan.launch.singlePageLaunch.footer.FooterBindings.footerText(this.footerTitle, footerGetTitle, footerConfigurationVariables);
            Bindings.safeDrawable(this.footerTopImage, footerGetTopImage);
            Bindings.visibility(this.footerTopImage, footer);
            // the first button shows when there is no gradient, the second one when there is
            Bindings.visibility(this.mboundView5, footerGradientNull);
            // Both buttons share the title and the action, so they differ only in how their
            // visibility is derived: this one gets the footerGradientNull boolean, while the other
            // gets the gradient object itself.
            Bindings.safeText(this.mboundView5, footerFooterCTATitleTextString);
            Bindings.onClick(this.mboundView5, footerGetCTAAction);
            Bindings.visibility(this.mboundView6, footerGradient);
            Bindings.safeText(this.mboundView6, footerFooterCTATitleTextString);
            Bindings.onClick(this.mboundView6, footerGetCTAAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
