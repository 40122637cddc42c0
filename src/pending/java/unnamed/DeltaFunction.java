/*
 * Contract computing a next tick from a sequencer, the current tick, a context and a long
 * argument.
 */
package unnamed;

public interface DeltaFunction
{
    long computeNextTick(Sequencer sequencer, long currentTick, TickContext context, long callback);
}
