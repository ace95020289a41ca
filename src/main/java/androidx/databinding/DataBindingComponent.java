package androidx.databinding;

import com.eldevan.remote_ui.android.views.RemoteUiBindings;

/**
 * Hands the generated bindings the instances that hold their non-static binding adapters. The
 * data-binding compiler gives it one getter per adapter class in the build: RemoteUiBindings is the
 * only one.
 */
public interface DataBindingComponent {
    RemoteUiBindings getRemoteUiBindings();
}
