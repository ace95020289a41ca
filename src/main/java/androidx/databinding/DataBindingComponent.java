package androidx.databinding;

/**
 * Hands the generated bindings the instances that hold their non-static binding adapters. The
 * data-binding compiler gives it one getter per adapter class in the build: none yet, as
 * RemoteUiBindings (whose getter the remote-UI bindings call) doesn't compile yet.
 */
public interface DataBindingComponent {
}
