// Stand-in for androidx.databinding:databinding-runtime (not served): the component type that generated
// bindings pass along. The app declares no binding adapters that need an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
