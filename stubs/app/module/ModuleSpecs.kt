// Stand-ins for Glide's module markers RegistersComponents and AppliesOptions (package-private in the served
// Glide 4.12, so out of reach) under the names the Glide module copy in app/module gives them. No member of
// theirs is called.
package app.module

interface ModuleSpec

interface ExtendedModuleSpec
