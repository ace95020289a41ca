// Stand-in for Store's cache3 module (not served by any registry): the function type LoadingCache extends.
package com.dropbox.android.external.cache3;

import javax.annotation.Nullable;

public interface Function<F, T> {
    @Nullable
    T apply(@Nullable F input);
}
