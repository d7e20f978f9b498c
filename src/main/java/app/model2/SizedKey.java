package app.model2;

/**
 * Marker for a key that carries a size, as {@link NamedSize} declares; it adds no members.
 */
public interface SizedKey {
}
