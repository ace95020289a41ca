package com.eldevan.mountainview.adapters.sliceselect;

import android.view.ViewGroup;

import rx.functions.Action1;

public final class RestrictionAdapter$RestrictionViewHolder$$ExternalSyntheticLambda0 implements Action1 {
    public final RestrictionAdapter.RestrictionViewHolder f$0;
    public final int f$1;

    public RestrictionAdapter$RestrictionViewHolder$$ExternalSyntheticLambda0(RestrictionAdapter.RestrictionViewHolder restrictionViewHolder, int i) {
        this.f$0 = restrictionViewHolder;
        this.f$1 = i;
    }

    @Override
    public final void call(Object obj) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) obj;
        params.topMargin = this.f$1;
        this.f$0.itemView.setLayoutParams(params);
    }
}
