/*
 * Binds a Protections value onto a section that holds a header, a bundle include, two
 * generic-protection includes and two divider images. setProtections stores the value, raises a
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits, reads the
 * bundle, lfar and chfar parts, and decides whether each include and divider is visible. The three
 * includes are registered as contained bindings, so invalidation, pending-binding checks and
 * lifecycle owners are forwarded to them. A change reported by an include raises its own bit, and
 * that bit skips the section's views and just re-runs the includes.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.payment.viewmodel.GenericProtection;
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingProtectionBundleOfferData;
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundle;
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData;
import com.eldevan.mountainview.lodging.payment.viewmodel.Protections;

import java.util.List;

public class FragmentProtectionSectionBindingImpl extends FragmentProtectionSectionBinding {

    /**
     * Describes the includes under the root in slot 0: the bundle layout fills slot 3 and the
     * generic protection layout fills slots 4 and 5; 7 is the total number of slots mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by id rather than by binding tag; only the header is listed, and it is
     * placed in slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"fragment_protection_bundle", "fragment_generic_protection", "fragment_generic_protection"},
            new int[] {3, 4, 5},
            new int[] {com.eldevan.mountainview.lodging.R.layout.fragment_protection_bundle,
                com.eldevan.mountainview.lodging.R.layout.fragment_generic_protection,
                com.eldevan.mountainview.lodging.R.layout.fragment_generic_protection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.protections_header, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns a 7-element array indexed by slot,
     * which the private constructor casts into typed fields.
     */
    public FragmentProtectionSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProtectionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observed slot to each included binding, matching
        // the three cases that onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.eldevan.mountainview.lodging.databinding.FragmentProtectionBundleBinding) bindings[3]
            , (com.eldevan.mountainview.lodging.databinding.FragmentGenericProtectionBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.eldevan.mountainview.lodging.databinding.FragmentGenericProtectionBinding) bindings[4]
            );
        // Clearing the tags removes the markers the layout used to locate these views, so no
        // leftover tag stays on them after mapping.
        this.chfarDivider.setTag(null);
        this.lfarDivider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties each include to this binding, so their rebinds are coordinated by it instead of
        // running on their own.
        setContainedBinding(this.protectionsBundle);
        setContainedBinding(this.protectionsChfar);
        setContainedBinding(this.protectionsLfar);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds even before setProtections is called;
        // with no Protections, the bundle, lfar and chfar parts all count as null.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidate-all bit 0x10 instead of OR-ing them in. That is
     * enough because executeBindings tests the mask 0x18, which treats 0x10 like a new Protections
     * value. The includes are invalidated too, before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        protectionsBundle.invalidateAll();
        protectionsLfar.invalidateAll();
        protectionsChfar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any include still has bindings
     * to run; the flags guarded by the lock are checked first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (protectionsBundle.hasPendingBindings()) {
            return true;
        }
        if (protectionsLfar.hasPendingBindings()) {
            return true;
        }
        if (protectionsChfar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the protections id is accepted; any other id returns false and changes nothing, so a
     * caller can try variables that this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.protections == variableId) {
            setProtections((Protections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then raises 0x8 under the lock, notifies observers of the
     * protections property and schedules a rebind; the views change on the next pass, not here.
     */
    @Override
    public void setProtections(@Nullable Protections Protections) {
        mProtections = Protections;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.protections);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include, so their lifecycle-aware bindings follow the same owner
     * as the section.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        protectionsBundle.setLifecycleOwner(lifecycleOwner);
        protectionsLfar.setLifecycleOwner(lifecycleOwner);
        protectionsChfar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot 0, 1 or 2 to the bundle, lfar or chfar handler; any other
     * slot is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProtectionsBundle((com.eldevan.mountainview.lodging.databinding.FragmentProtectionBundleBinding) object, fieldId);
            case 1 :
                return onChangeProtectionsLfar((com.eldevan.mountainview.lodging.databinding.FragmentGenericProtectionBinding) object, fieldId);
            case 2 :
                return onChangeProtectionsChfar((com.eldevan.mountainview.lodging.databinding.FragmentGenericProtectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Raises 0x1 only when the whole include reports a change (the _all field id); any narrower
     * fieldId returns false and marks nothing. 0x1 lies outside the 0x18 mask, so the next pass
     * only re-runs the includes.
     */
    private boolean onChangeProtectionsBundle(com.eldevan.mountainview.lodging.databinding.FragmentProtectionBundleBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the bundle handler, but raises 0x2 for the lfar include.
     */
    private boolean onChangeProtectionsLfar(com.eldevan.mountainview.lodging.databinding.FragmentGenericProtectionBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the bundle handler, but raises 0x4 for the chfar include.
     */
    private boolean onChangeProtectionsChfar(com.eldevan.mountainview.lodging.databinding.FragmentGenericProtectionBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass leaves
     * its bit for the following pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, and every later step in this pass uses this local copy.
        Protections protections = mProtections;
        GenericProtection protectionsLfarValue = null;
        GenericProtection protectionsChfarValue = null;
        ProtectionBundle protectionsBundleValue = null;
        boolean protectionsBundleNotNull = false;
        boolean protectionsLfarNotNull = false;
        boolean protectionsChfarNotNull = false;
        boolean bundleVisible = false;
        boolean lfarDividerVisible = false;
        boolean chfarDividerPossible = false;
        boolean chfarDividerVisible = false;

        // Runs when the protections value changed (0x8) or everything was invalidated (0x10). Bits
        // above 0x10 are never stored in mDirtyFlags; they are set only on the local copy, to
        // record which checks later steps need.
        if ((dirtyFlags & 0x18L) != 0) {
                if (protections != null) {
                    // read protections.lfar
                    protectionsLfarValue = protections.getLfar();
                    // read protections.chfar
                    protectionsChfarValue = protections.getChfar();
                    // read protections.bundle
                    protectionsBundleValue = protections.getBundle();
                }

                // read protections.bundle != null
                protectionsBundleNotNull = protectionsBundleValue != null;
                // A present bundle asks for the choices check (0x40) and the lfar null check
                // (0x100); a missing bundle asks for the lfar check through 0x800 instead, so lfar
                // is tested in both cases.
                if (protectionsBundleNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
        }
        // 0x900 covers both 0x100 and 0x800, and one of them is set whenever the 0x18 block above
        // ran.
        if ((dirtyFlags & 0x900L) != 0) {
                // read protections.lfar != null
                protectionsLfarNotNull = protectionsLfarValue != null;
        }
        // Runs only when a bundle exists: the bundle is shown when its details hold at least one
        // choice, and null details or a null list count as 0 choices. For example, 2 choices gives
        // 2 > 0, shown; an empty list gives 0 > 0, hidden.
        if ((dirtyFlags & 0x40L) != 0) {
                LodgingProtectionBundleOfferData protectionsBundleDetails = null;
                List<ProtectionBundleChoiceData> protectionsBundleDetailsChoices = null;
                if (protectionsBundleValue != null) {
                    // read protections.bundle.details
                    protectionsBundleDetails = protectionsBundleValue.getDetails();
                }
                if (protectionsBundleDetails != null) {
                    // read protections.bundle.details.choices
                    protectionsBundleDetailsChoices = protectionsBundleDetails.getChoices();
                }
                // read protections.bundle.details.choices.size() > 0
                bundleVisible = (protectionsBundleDetailsChoices != null ? protectionsBundleDetailsChoices.size() : 0) > 0;
        }
        // With both bundle and lfar present the lfar divider shows, while a bundle without lfar
        // keeps it hidden. Bit 0x400 or 0x200 then records whether a chfar divider can appear at
        // all.
        if ((dirtyFlags & 0x18L) != 0) {
                // Without a bundle, the bundle include is hidden whatever the choices check found.
                if (!protectionsBundleNotNull) {
                        bundleVisible = false;
                }
                // the lfar divider sits between the bundle and lfar
                lfarDividerVisible = protectionsBundleNotNull ? protectionsLfarNotNull : false;
                // the chfar divider needs a bundle or lfar above it
                chfarDividerPossible = protectionsBundleNotNull || protectionsLfarNotNull;
                if (chfarDividerPossible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        else {
                protectionsLfarNotNull = false;
                bundleVisible = false;
                lfarDividerVisible = false;
        }
        // The chfar null check runs only when a divider is possible, that is, when 0x400 was set
        // above.
        if ((dirtyFlags & 0x400L) != 0) {
                // read protections.chfar != null
                protectionsChfarNotNull = protectionsChfarValue != null;
        }
        // Worked cases: with no bundle but with lfar and chfar, the divider is possible and
        // chfarDividerVisible becomes true; with both bundle and lfar null, it stays false even
        // when a chfar value exists.
        if ((dirtyFlags & 0x18L) != 0 && chfarDividerPossible) {
                chfarDividerVisible = protectionsChfarNotNull;
        }
        // Applies every computed value to the views in one place, only when protections changed or
        // everything was invalidated; each include also receives its own part of Protections,
        // which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            Bindings.visibility(this.chfarDivider, chfarDividerVisible);
            Bindings.visibility(this.lfarDivider, lfarDividerVisible);
            Bindings.visibility(this.protectionsBundle.getRoot(), bundleVisible);
            this.protectionsBundle.setProtection(protectionsBundleValue);
            Bindings.visibility(this.protectionsChfar.getRoot(), protectionsChfarValue);
            this.protectionsChfar.setProtection(protectionsChfarValue);
            Bindings.visibility(this.protectionsLfar.getRoot(), protectionsLfarValue);
            this.protectionsLfar.setProtection(protectionsLfarValue);
        }
        // Runs every pass, even when only an include's bit (0x1, 0x2 or 0x4) was dirty and the
        // section's own views were skipped, so each include can carry out its pending bindings.
        executeBindingsOn(protectionsBundle);
        executeBindingsOn(protectionsLfar);
        executeBindingsOn(protectionsChfar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: protectionsBundle
        0x2L: protectionsLfar
        0x4L: protectionsChfar
        0x8L: protections
        0x10L: invalidate all
    */
}
