/* Compile-only stand-ins for the R8-merged module types that app/helpers/ShareHelper and ViewResolver name. */
package modules

interface Module

interface ModuleFactory {
    fun getModules(): Array<Module>
}
