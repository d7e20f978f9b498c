/*
 * Acts as a module factory that supplies an ExtraModule, and as an event listener that only checks
 * the listener's type. Its helpers find a view through an id from j_2.a, apply a function to one
 * array element read as unsigned, and make a child qualified name.
 */
package app.helpers

import android.view.View
import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.s.j_2
import com.google.android.exoplayer2.e1_2
import events.EventSource
import extras.ExtraModule
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import modules.Module
import modules.ModuleFactory

class ViewResolver(
    details: RequestContext.Details,
    data: e1_2
) : EventSource.EventListener, ModuleFactory {
    override fun getModules(): Array<Module> {
        // Each call creates a fresh ExtraModule.
        return arrayOf(ExtraModule())
    }

    override fun invoke(listener: Any?) {
        // Nothing is forwarded; the listener only has to be present.
        listener as RequestContext
    }

    companion object {
        @JvmStatic
        fun findView(view: ThirdPartyBannerATView, name: String?, defType: String?): View? {
            // The id comes from j_2.a with the view's context, name and defType; findViewById
            // gives null when nothing in the hierarchy has that id.
            return view.findViewById(j_2.a(view.context, name, defType))
        }

        @JvmStatic
        fun applyToElement(values: ShortArray, index: Int, function: (UShort) -> Any?): Any? {
            // The element is reinterpreted as unsigned, so -1 becomes 65535; an index outside the
            // array throws ArrayIndexOutOfBoundsException.
            return function(values[index].toUShort())
        }

        @JvmStatic
        fun childOf(name: String, parent: FqName, message: String?): FqName {
            // Name.identifier wraps the plain name; the not-null check then reports message if
            // child returned null.
            val child = parent.child(Name.identifier(name))
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }
    }
}
