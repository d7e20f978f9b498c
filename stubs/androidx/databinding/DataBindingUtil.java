// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// inflates or binds a layout and builds its binding through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    /**
     * Nothing here can set this, so it stays null; the library's DataBindingUtil offers
     * setDefaultComponent.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * With attachToParent, LayoutInflater returns the parent: the binding is made for the view(s)
     * that the inflation added to it.
     */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int before = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attached) {
            return bind(bindingComponent, view, layoutId);
        }
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(before), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(before + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return bind(root, sDefaultComponent);
    }

    /** Binds a view inflated elsewhere; its root tag names the layout. */
    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(bindingComponent, root, layoutId);
    }

    /**
     * The binding of the layout layoutId; a layout that no mapper lists is bound as the layout its
     * root tag names, if any.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(bindingComponent, root, layoutId);
        // This tag fallback belongs to this stub alone: the library returns the mapper's answer
        // for layoutId as it is, null included.
        if (binding == null && root.getTag() instanceof String) {
            int tagLayoutId = sMapper.getLayoutId((String) root.getTag());
            if (tagLayoutId != 0 && tagLayoutId != layoutId) {
                binding = sMapper.getDataBinder(bindingComponent, root, tagLayoutId);
            }
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }

    /** The layout id that a root tag ("layout/<name>_0") stands for, or 0. */
    static int getLayoutId(String tag) {
        return sMapper.getLayoutId(tag);
    }

    /** The binding whose root is view, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
