package app.module;

/**
 * A module implementation that is created by {@link ModuleLoader} from its class name.
 */
@Deprecated
public interface GlideModule extends ModuleSpec, ExtendedModuleSpec {
}
