/*
 * Gson ObjectConstructor that creates an empty EnumSet or EnumMap for a declared parameterized
 * type. A kind of 0 yields an EnumSet; any other kind yields an EnumMap. The enum class is taken
 * from the type's first type argument.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {

    public final int kind;
    public final Type targetType;

    public EnumCollectionConstructor(Type type, int i) {
        super();
        this.kind = i;
        this.targetType = type;
    }

    @Override
    public final Object construct() {
        int i = this.kind;
        Type type = this.targetType;
        switch (i) {
            case 0:
                // For EnumSet<Color> the first argument is Color.class, which gives
                // EnumSet.noneOf(Color.class). A raw type, a wildcard or a type variable is not a
                // Class and reaches failInvalidType.
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                }
                TypeChecks.failInvalidType(type, "Invalid EnumSet type: ");
                return null;
            default:
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        // The map is keyed by the first type argument; the value type argument is
                        // not used.
                        return new EnumMap((Class) type2);
                    }
                }
                TypeChecks.failInvalidType(type, "Invalid EnumMap type: ");
                return null;
        }
    }
}
