package unnamed;

import java.io.Serializable;

/**
 * Each kind of field value, with the default its fields start with. ENUM and MESSAGE carry null.
 */
public enum FieldJavaType {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ImmutableBytes.EMPTY),
    ENUM(null),
    MESSAGE(null),
    ;

    /**
     * The default value for fields of this type, or null where there is none.
     */
    private final Object defaultDefault;

    FieldJavaType(Serializable defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
}
