/*
 * Binds an OnboardingSelectionsView.State onto the views of the onboarding selections screen. The
 * constructor maps the 28 views of the inflated layout, passes 25 of them to the superclass, keeps
 * four privately, and then calls invalidateAll. setState and invalidateAll set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later copies and clears those bits,
 * reads every State getter into locals, and pushes the values to the views through the shared
 * binding adapters. Bit 0x1 tracks the state variable and bit 0x2 a full invalidation; only the
 * full invalidation also turns on outline clipping.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.onboarding.BR;
import com.eldevan.mountainview.lodging.onboarding.R;

/**
 * Concrete binding for the selections layout: the superclass holds the public view fields and
 * mState, while this class holds the dirty bits and the binding steps.
 */
public class FragmentOnboardingSelectionsBindingImpl extends FragmentOnboardingSelectionsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes for views that are found by id rather than by a binding
     * tag; their indexes, 21 to 27, follow the 0 to 20 range of tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.ratinglayout, 22);
        sViewsWithIds.put(R.id.priceView, 23);
        sViewsWithIds.put(R.id.barrier, 24);
        sViewsWithIds.put(R.id.gallery_overlay_image, 25);
        sViewsWithIds.put(R.id.gallery_overlay_icon_base_translucent, 26);
        sViewsWithIds.put(R.id.gallery_overlay_icon_base, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 18 container; only the clip-to-outline step writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    /**
     * Index 2 button, which receives the state's skip handler.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Index 7 score view, which receives the unboxed rating score and a visibility driven by the
     * boxed one.
     */
    @NonNull
    private final com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView mboundView7;

    /**
     * Entry point after inflation: mapBindings walks root and fills an array of 28 slots, one per
     * view index, which the private constructor then casts and stores.
     */
    public FragmentOnboardingSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view at the index assigned to that superclass field, so the argument
        // order must match the superclass constructor. The 0 is the count of observable local
        // fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views;
        // the id-located views at indexes 21 to 27 are left alone.
        this.addToFavorites.setTag(null);
        this.donotAddToFavorites.setTag(null);
        this.galleryOverlay.setTag(null);
        this.galleryOverlayIcon.setTag(null);
        this.highlights.setTag(null);
        this.hotelName.setTag(null);
        this.lodgingGallery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView) bindings[7];
        this.mboundView7.setTag(null);
        this.price.setTag(null);
        this.priceOverall.setTag(null);
        this.selectionsSubtitle.setTag(null);
        this.selectionsTitle.setTag(null);
        this.soldOut.setTag(null);
        this.starRatingIcon.setTag(null);
        this.strikethroughPrice.setTag(null);
        this.taxesAndFeesIncl.setTag(null);
        this.toolbar.setTag(null);
        this.tripadvisorCommentsCount.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks bit 0x2 so
        // the first executeBindings pass sets every view and the outline clipping.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. A pending 0x1 is dropped without loss because
     * executeBindings treats 0x2 as covering every state binding through its 0x3 mask. This also
     * replaces the all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind is still owed; the value is read under the same lock the
     * writers use, so the 64-bit field is seen whole and current.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.state is accepted; any other id returns false, so the caller knows the variable does
     * not belong to this layout. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections.OnboardingSelectionsView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state, marks bit 0x1, notifies observers of BR.state and schedules a rebind; the
     * views change only when executeBindings runs, not during this call.
     */
    @Override
    public void setState(@Nullable com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections.OnboardingSelectionsView.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setState that races with this
        // pass sets 0x1 again and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        double stateRatingScoreValue = 0.0;
        java.lang.Double stateRatingScore = null;
        java.util.List<com.eldevan.databinding.TextResource> stateHighlights = null;
        boolean statePositiveWatchSelection = false;
        com.eldevan.databinding.ColorResource stateStrikethroughPriceColor = null;
        com.eldevan.databinding.TextState stateStarRatingText = null;
        com.eldevan.databinding.TextState stateSoldOutText = null;
        com.eldevan.databinding.TextState stateTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> StateOnDoNotAddToFavoritesGetOnClickHandler = null;
        com.eldevan.databinding.TextState statePrice = null;
        com.eldevan.databinding.DrawableResource stateGalleryPlaceHolder = null;
        com.eldevan.databinding.TextState stateOverallHopperPrice = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> StateOnAddToFavoritesGetOnClickHandler = null;
        com.eldevan.databinding.TextState stateTaxesAndFeesIncluded = null;
        com.eldevan.databinding.ColorResource statePriceColor = null;
        com.eldevan.databinding.TextState stateName = null;
        com.eldevan.databinding.TextState stateAppBarTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> StateOnSkipGetOnClickHandler = null;
        com.eldevan.mountainview.views.StyledText stateStrikethroughPrice = null;
        com.eldevan.databinding.TextState stateReviewCount = null;
        com.eldevan.databinding.TextState stateSubtitle = null;
        java.util.List<java.lang.String> stateImageUrls = null;
        com.eldevan.databinding.TextStyleResource stateStrikethroughPriceStyle = null;
        com.eldevan.databinding.TextState stateStrikethroughPriceText = null;

        // mState is read once, so the whole pass uses one state object even if setState replaces
        // it in the meantime.
        com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections.OnboardingSelectionsView.State State = mState;

        // Either bit 0x1 (state changed) or bit 0x2 (full invalidation) requires reading the
        // state. For example, a setState after the first bind leaves 0x1, and 0x1 & 0x3 = 0x1, so
        // this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every local keeps its default: null references, false for the
                // watch selection and, after safeUnbox, 0.0 for the score.
                if (State != null) {
                    // read State.name
                    stateName = State.getName();
                    // read State.galleryPlaceHolder
                    stateGalleryPlaceHolder = State.getGalleryPlaceHolder();
                    // read State.onAddToFavorites
                    StateOnAddToFavoritesGetOnClickHandler = State.getOnAddToFavorites();
                    // read State.ratingScore
                    stateRatingScore = State.getRatingScore();
                    // read State.reviewCount
                    stateReviewCount = State.getReviewCount();
                    // read State.onSkip
                    StateOnSkipGetOnClickHandler = State.getOnSkip();
                    // read State.imageUrls
                    stateImageUrls = State.getImageUrls();
                    // read State.taxesAndFeesIncluded
                    stateTaxesAndFeesIncluded = State.getTaxesAndFeesIncluded();
                    // read State.appBarTitle
                    stateAppBarTitle = State.getAppBarTitle();
                    // read State.subtitle
                    stateSubtitle = State.getSubtitle();
                    // read State.overallHopperPrice
                    stateOverallHopperPrice = State.getOverallHopperPrice();
                    // read State.hopperPriceColor
                    statePriceColor = State.getHopperPriceColor();
                    // read State.title
                    stateTitle = State.getTitle();
                    // read State.starRatingText
                    stateStarRatingText = State.getStarRatingText();
                    // read State.positiveWatchSelection
                    statePositiveWatchSelection = State.getPositiveWatchSelection();
                    // read State.highlights
                    stateHighlights = State.getHighlights();
                    // read State.onDoNotAddToFavorites
                    StateOnDoNotAddToFavoritesGetOnClickHandler = State.getOnDoNotAddToFavorites();
                    // read State.soldOutText
                    stateSoldOutText = State.getSoldOutText();
                    // read State.strikethroughPrice
                    stateStrikethroughPrice = State.getStrikethroughPrice();
                    // read State.hopperPrice
                    statePrice = State.getHopperPrice();
                    // read State.strikethroughPriceColor
                    stateStrikethroughPriceColor = State.getStrikethroughPriceColor();
                }


                // read safeUnbox(State.ratingScore)
                stateRatingScoreValue = androidx.databinding.ViewDataBinding.safeUnbox(stateRatingScore);


                // The strikethrough style and text come from the nested StyledText; when it is
                // null, both stay null and their adapters receive null.
                if (stateStrikethroughPrice != null) {
                    // read State.strikethroughPrice.style
                    stateStrikethroughPriceStyle = stateStrikethroughPrice.getStyle();
                    // read State.strikethroughPrice.text
                    stateStrikethroughPriceText = stateStrikethroughPrice.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every adapter runs whenever any state bit is dirty; there is no per-field tracking,
            // so one state change rewrites every view.
            com.eldevan.databinding.Bindings.onClick(this.addToFavorites, StateOnAddToFavoritesGetOnClickHandler);
            com.eldevan.databinding.Bindings.onClick(this.donotAddToFavorites, StateOnDoNotAddToFavoritesGetOnClickHandler);
            // The overlay background and the favourite icon both follow positiveWatchSelection.
            com.eldevan.mountainview.lodging.onboarding.OnboardingBindingUtil.overlayBackgroundColor(this.galleryOverlay, statePositiveWatchSelection);
            com.eldevan.mountainview.lodging.onboarding.OnboardingBindingUtil.overlayFavoritedIcon(this.galleryOverlayIcon, statePositiveWatchSelection);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setHighlightsText(this.highlights, stateHighlights);
            com.eldevan.databinding.Bindings.safeText(this.hotelName, stateName);
            // Only the url list and the placeholder are passed; the remaining arguments are null.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, stateImageUrls, null, stateGalleryPlaceHolder, null, null, null, null);
            com.eldevan.databinding.Bindings.onClick(this.mboundView2, StateOnSkipGetOnClickHandler);
            // safeUnbox turned a null rating into 0.0 for setScore, while the visibility adapter
            // on the next call still receives null when the rating is missing.
            this.mboundView7.setScore(stateRatingScoreValue);
            com.eldevan.databinding.Bindings.visibility(this.mboundView7, stateRatingScore);
            com.eldevan.databinding.Bindings.safeText(this.price, statePrice);
            com.eldevan.databinding.Bindings.textColor(this.price, statePriceColor);
            com.eldevan.databinding.Bindings.safeText(this.priceOverall, stateOverallHopperPrice);
            com.eldevan.databinding.Bindings.safeText(this.selectionsSubtitle, stateSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.selectionsTitle, stateTitle);
            com.eldevan.databinding.Bindings.safeText(this.soldOut, stateSoldOutText);
            com.eldevan.databinding.Bindings.safeText(this.starRatingIcon, stateStarRatingText);
            // The strikethrough price draws on three values: its style and text from the nested
            // StyledText, its color straight from the state.
            com.eldevan.databinding.Bindings.textStyle(this.strikethroughPrice, stateStrikethroughPriceStyle);
            com.eldevan.databinding.Bindings.textColor(this.strikethroughPrice, stateStrikethroughPriceColor);
            com.eldevan.databinding.Bindings.safeText(this.strikethroughPrice, stateStrikethroughPriceText);
            com.eldevan.databinding.Bindings.safeText(this.taxesAndFeesIncl, stateTaxesAndFeesIncluded);
            // The app bar title goes to the toolbar, with the second argument passed as null.
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, stateAppBarTitle, null);
            com.eldevan.databinding.Bindings.safeText(this.tripadvisorCommentsCount, stateReviewCount);
            // Review-count visibility is driven by the rating score, the same value that drives
            // the score view's visibility, not by the count itself.
            com.eldevan.databinding.Bindings.visibility(this.tripadvisorCommentsCount, stateRatingScore);
        }
        // Outline clipping is set only when bit 0x2 is present, so it runs on the pass after
        // invalidateAll and not on a plain setState pass; the SDK check guards setClipToOutline,
        // which needs API 21.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) { this.lodgingGallery.setClipToOutline(true); this.mboundView18.setClipToOutline(true); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
