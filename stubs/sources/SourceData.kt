/* Compile-only stand-in for an R8-merged library type named by app/helpers/VipExpireFormatter's second constructor. */
package sources

class SourceData
