/* Compile-only stand-in for an R8-merged module type that app/helpers/ShareHelper lists. */
package basics

import modules.Module

class BasicModule : Module
