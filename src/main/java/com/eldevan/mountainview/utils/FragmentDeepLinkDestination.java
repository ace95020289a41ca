package com.eldevan.mountainview.utils;

import android.net.Uri;
import android.os.Bundle;

import com.eldevan.mountainview.activities.DeepLinkRouterActivity;
import com.google.common.base.Function;

/**
 * Deep-link destination of a fragment shown in a tab of its host activity. A link matches when its
 * host is the authority and, where a tab id is given, its "tab" query parameter is that tab; the
 * fragment's prepare function then writes the arguments into the extras.
 */
public class FragmentDeepLinkDestination implements DeepLinkRouterActivity.DeepLinkDestination {

    private final Class<?> activityTarget;
    private final HopperAuthority authority;
    private final String tabId;
    private final Function<Pair<Uri, Bundle>, Bundle> prepareArguments;
    private Uri data = Uri.EMPTY;

    public FragmentDeepLinkDestination(Class<?> activityTarget, HopperAuthority authority,
                                       Function<Pair<Uri, Bundle>, Bundle> prepareArguments) {
        this(activityTarget, authority, null, prepareArguments);
    }

    public FragmentDeepLinkDestination(Class<?> activityTarget, HopperAuthority authority, String tabId,
                                       Function<Pair<Uri, Bundle>, Bundle> prepareArguments) {
        this.activityTarget = activityTarget;
        this.authority = authority;
        this.tabId = tabId;
        this.prepareArguments = prepareArguments;
    }

    @Override
    public HopperAuthority getAuthority() {
        return authority;
    }

    @Override
    public Class<?> getActivityTarget() {
        return activityTarget;
    }

    @Override
    public Bundle getDestinationExtras() {
        Bundle extras = new Bundle();
        extras.putString(DeepLinkable.TARGET_AUTHORITY, authority.toString());
        if (tabId != null) {
            extras.putString(DeepLinkable.TARGET_TAB, tabId);
        }
        return prepareArguments.apply(new Pair<>(data, extras));
    }

    @Override
    public String getTabID() {
        return tabId;
    }

    @Override
    public boolean matches(Uri data) {
        boolean matches = authority.name().equalsIgnoreCase(data.getHost())
                && (tabId == null || tabId.equals(data.getQueryParameter(HopperRouter.TAB)));
        if (matches) {
            this.data = data;
        }
        return matches;
    }
}
