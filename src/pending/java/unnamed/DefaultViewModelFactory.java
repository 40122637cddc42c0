/*
 * ViewModel factory whose three create overloads all end in FillMaxSizeKt.createViewModel(cls).
 * The ClassReference overload unwraps its Java class, and the CreationExtras are ignored. Nothing
 * shown sets the static instance.
 */
package unnamed;

public class DefaultViewModelFactory implements ViewModelFactory {
    public static DefaultViewModelFactory instance;

    @Override
    public ViewModel create(Class cls) {
        return FillMaxSizeKt.createViewModel(cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }

    @Override
    public final ViewModel create(ClassReference classReference, CreationExtras creationExtras) {
        Class jClass = classReference.jClass;
        return create(jClass, creationExtras);
    }
}
