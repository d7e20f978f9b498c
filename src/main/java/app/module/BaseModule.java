package app.module;

/**
 * Base module that adds {@link ExtendedModuleSpec} on top of {@link ModuleBase}.
 */
public abstract class BaseModule extends ModuleBase implements ExtendedModuleSpec {

}
