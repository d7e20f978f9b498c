// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// told by a view that its value changed, so a two-way binding writes it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
