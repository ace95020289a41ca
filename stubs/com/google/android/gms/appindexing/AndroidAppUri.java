// Stand-in for play-services-appindexing (not served by any registry): parses android-app:// URIs.
package com.google.android.gms.appindexing;

import android.net.Uri;

import java.util.List;

/**
 * An {@code android-app://package[/scheme[/host[/path...]]]} URI, the form a referrer takes when
 * another app opens this one.
 */
public final class AndroidAppUri {
    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * @throws IllegalArgumentException when the URI is not android-app:// or names no package
     */
    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || uri.getHost() == null || uri.getHost().isEmpty()) {
            throw new IllegalArgumentException("Not an android-app URI: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getHost();
    }

    /**
     * The link the other app followed, made of the segments after the package; null when the
     * URI names no scheme.
     */
    public Uri getDeepLinkUri() {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(segments.get(0));
        if (segments.size() > 1) {
            builder.authority(segments.get(1));
            for (String segment : segments.subList(2, segments.size())) {
                builder.appendPath(segment);
            }
        }
        return builder.encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
