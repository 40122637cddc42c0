/*
 * Carries the result of adding a port mapping: the mapping itself plus an optional failure held by
 * MappingOutcome. Both constructors pass 3 to the base constructor, and toString prints both
 * values.
 */
package unnamed;

public final class AddPortMappingResult extends MappingOutcome {
    public final PortMapping mapping;

    public AddPortMappingResult(PortMapping mapping) {
        super(null, 3);
        this.mapping = mapping;
    }

    @Override
    public final String toString() {
        return "AddPortMappingResult{mapping=" + this.mapping + ", errorResponseMessage=" + ((PortMappingFailure) this.failure) + '}';
    }

    public AddPortMappingResult(PortMappingFailure errorResponse, PortMapping mapping) {
        super(errorResponse, 3);
        this.mapping = mapping;
    }
}
