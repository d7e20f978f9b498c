/*
 * Immutable pair of a name and a count, usable wherever a SizedKey is expected.
 */
package app.model2;

public final class NamedSize implements SizedKey {

    public final String name;
    public final int count;

    public NamedSize(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
