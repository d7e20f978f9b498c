// Stand-ins for ExoPlayer's util internals (not served) under the names app/bundle/BundleCreator uses:
// k_2 = FlagSet, p_2.b = ListenerSet.IterationFinishedEvent.
package q4

/**
 * Empty here, unlike ExoPlayer's FlagSet, which holds a set of flags and answers contains, size
 * and get.
 */
class k_2

class p_2 {
    fun interface b {
        fun a(listener: Any?, flags: k_2)
    }
}
