/*
 * Declares LayerBinding as an interface that adds nothing to BaseLayerBinding.
 */
package unnamed;

public interface LayerBinding extends BaseLayerBinding {}
