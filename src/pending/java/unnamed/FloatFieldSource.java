/*
 * Provides a float value for a 3D point in two steps: keyOf picks a long key, and evaluateKey
 * computes the value for that key and point; resolve wraps the source in a FloatFieldKeyBundle.
 */
package unnamed;

public interface FloatFieldSource extends Resolver {
    @Override
    default KeyBundle resolve(SessionRegistry resolverContext) {
        return new FloatFieldKeyBundle(this);
    }

    long keyOf(float x, float y, float z);

    float evaluateKey(long key, float x, float y, float z);

    default float evaluate(float x, float y, float z) {
        return evaluateKey(keyOf(x, y, z), x, y, z);
    }

    float evaluateAlt(long key, float x, float y, float z);
}
