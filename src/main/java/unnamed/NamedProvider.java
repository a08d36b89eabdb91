/*
 * Declares two accessors that implementers must supply: a String name and a Descriptor.
 */
package unnamed;

public interface NamedProvider {
    String getName();

    Descriptor getDescriptor();
}
