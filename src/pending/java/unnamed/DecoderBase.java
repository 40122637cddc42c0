/*
 * Abstract subtype of BaseAction that adds no members.
 */
package unnamed;

public abstract class DecoderBase extends BaseAction {}
