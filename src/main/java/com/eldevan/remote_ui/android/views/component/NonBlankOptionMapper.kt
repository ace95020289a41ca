package com.eldevan.remote_ui.android.views.component

import androidx.databinding.ViewDataBinding
import com.eldevan.utils.Option

// One function object for several unrelated lambdas, selected by classId.
class NonBlankOptionMapper(val classId: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> return setUpBinding(o as ViewDataBinding)
            else -> {
                val s = o as String
                // Empty or whitespace-only strings map to Option.none. Others are kept untrimmed,
                // so " a " stays " a ".
                return if (!s.isBlank()) Option(s) else Option.none
            }
        }
    }
}
