// Stand-in for ML Kit's MultiFlavorDetectorCreator (com.google.mlkit:vision-common; its constructor is not public,
// so the served class is out of reach) under the name app/vision/VisionRegistrar uses: the set of registered
// detector flavours (a_3 = its Registration).
package com.google.mlkit.vision.common.internal

class a_2(@JvmField val registrations: Set<a_3>) {
    class a_3
}
