/*
 * Empty abstract base through which subclasses implement ModuleSpec.
 */
package app.module;

public abstract class ModuleBase implements ModuleSpec {
}
