package unnamed;

/**
 * Single abstract method, so implementations can be supplied as lambdas.
 */
public interface ResolverFactory {

  /**
   * Creates a pj1 for the given data and options.
   */
  pj1 resolve(Object loadKey, gm3 options);
}
