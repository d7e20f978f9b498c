/*
 * Compile-only stand-in for the R8-merged library type that the decompiled helpers in app/helpers
 * take in their unused constructors and cast their listener to.
 */
package app.helpers

class RequestContext {
    class Details
    class Config
}
