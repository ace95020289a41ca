/*
 * Opens a link by building an ACTION_VIEW intent for it and starting that intent from the given
 * Context. The string form is parsed into a Uri first, and the intent itself is built only in
 * intentForUri.
 */
package com.eldevan.mountainview.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserUtils {

    public static void openUrlInBrowser(String url, Context context){
        Uri uri = Uri.parse(url);
        openUriInBrowser(uri, context);
    }

    public static void openUriInBrowser(Uri uri, Context context){
        final Intent intent = intentForUri(uri);
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        context.startActivity(intent);
    }

    public static Intent intentForUri(Uri uri){
        return new Intent(Intent.ACTION_VIEW, uri);
    }

}
