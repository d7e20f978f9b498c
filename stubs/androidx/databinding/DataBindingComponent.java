// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// the (here always empty) component that instance binding adapters would come from.
package androidx.databinding;

public interface DataBindingComponent {
}
