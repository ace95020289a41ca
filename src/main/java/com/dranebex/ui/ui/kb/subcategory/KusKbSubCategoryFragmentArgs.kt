/*
 * Carries the category id into and out of a Bundle under the key "categoryId" for the navigation
 * component.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the subcategory screen; without a categoryId the screen reads
 * "invalid_page" and takes the id from the activity's intent instead.
 */
internal data class KusKbSubCategoryFragmentArgs(
    val categoryId: String = "invalid_page"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is always written, even for the default, so a round trip through fromBundle
        // keeps "invalid_page".
        result.putString("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusKbSubCategoryFragmentArgs {
            bundle.classLoader = KusKbSubCategoryFragmentArgs::class.java.classLoader
            val __categoryId: String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __categoryId = "invalid_page"
            }
            return KusKbSubCategoryFragmentArgs(__categoryId)
        }
    }
}
