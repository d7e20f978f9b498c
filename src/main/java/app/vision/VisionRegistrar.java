/*
 * Provides a dp-to-pixel helper based on the system display density, and a Firebase component
 * factory that builds an a_2 from the container's set of a_2.a_3 instances.
 */
package app.vision;

import android.content.res.Resources;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class VisionRegistrar implements ComponentFactory {

    public static final VisionRegistrar INSTANCE = new VisionRegistrar();

    public static final int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public Object create(ComponentContainer t) {
        Set set = t.setOf(com.google.mlkit.vision.common.internal.a_2.a_3.class);
        return new com.google.mlkit.vision.common.internal.a_2(set);
    }
}
