/*
 * A property reference whose get and invoke both return getValue() of its receiver; the receiver
 * must be a MutableValueHolder, or the cast throws ClassCastException.
 */
package unnamed;

public final class ValuePropertyReference extends FunctionReferenceBase implements ValueProperty {
    @Override
    public final ReflectedCallable reflect() {
        // Touches ClassRefs.factory, then returns this reference itself as the reflected callable.
        ClassRefs.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        return ((MutableValueHolder) receiver).getValue();
    }

    public ValuePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
