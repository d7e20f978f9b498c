/*
 * Holds one static raw ArrayList of entries, created when the class loads and shared process-wide.
 */
package app.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class RegistryHolder {

    @NotNull
    public static final ArrayList entries = new ArrayList<>();

    static {
        new LinkedHashMap<>();
    }
}
