// Stand-in for the androidx data-binding runtime (no registry here serves it): the type of the
// component that generated bindings pass around. This app declares no instance binding adapters,
// so the interface stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
