/*
 * Size settings in which minSize, maxSize and strokeWidth must be given and the rest have
 * defaults, such as va.d(48, 48).
 */
package unnamed;

public interface SizeSpec {
    default float scaleFactor() {
        return 2.0F;
    }
    
    default long defaultSize() {
        return va.d(48.0F, 48.0F);
    }
    
    long minSize();
    
    long maxSize();
    
    default float padding() {
        return 16.0F;
    }
    
    float strokeWidth();
    
    default float maxDimension() {
        return Float.MAX_VALUE;
    }
}
