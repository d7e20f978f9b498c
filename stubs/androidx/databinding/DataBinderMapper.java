// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// a module's table from layout (id or root tag) to its binding class. The defaults describe a
// module that has no layouts, so a library's mapper can be an empty subclass.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The library declares getDataBinder, getLayoutId and convertBrIdToString abstract; here they
 * default to null or 0.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout whose root is view, or null if layoutId is not this module's. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    /** The binding for a layout with several roots (a merge), or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /** The layout id for a root tag ("layout/<name>_0"), or 0. */
    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
