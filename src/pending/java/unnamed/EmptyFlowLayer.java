/*
 * A subclass of AbstractFlowLayer that adds no members of its own.
 */
package unnamed;

public final class EmptyFlowLayer extends AbstractFlowLayer {
}
