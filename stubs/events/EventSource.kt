/*
 * Compile-only stand-in for an R8-merged library interface that the decompiled helpers in
 * app/helpers implement; the app never raises such events.
 */
package events

interface EventSource {
    interface EventListener {
        fun invoke(listener: Any?)
    }
}
