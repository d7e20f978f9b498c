/* Compile-only stand-in for an R8-merged module type that app/helpers/ViewResolver lists. */
package extras

import modules.Module

class ExtraModule : Module
