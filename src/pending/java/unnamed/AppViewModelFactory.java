/*
 * Creates view models by class. Classes assignable to AppViewModel are built reflectively through
 * a constructor taking an Application, and all other classes go to FillMaxSizeKt.createInstance.
 * The Application comes from the constructor field when it is set, and otherwise from the
 * CreationParams map under applicationKey.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends DefaultViewModelFactory {
    public static AppViewModelFactory instance;
    public final Application application;
    public static final ComposeViewHelper applicationKey = new ComposeViewHelper();

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        // This overload has no extras to fall back on, so without the field it can only report the
        // usage error through StateErrors.raise.
        Application application = this.application;
        if (application != null) {
            return this.createWithApplication(modelClass, application);
        } else {
            StateErrors.raise("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationParams extras) {
        // A factory built with an Application ignores the extras entirely.
        if (this.application != null) {
            return this.create(modelClass);
        } else {
            ComposeViewHelper key = applicationKey;
            Application application = (Application)extras.map.get(key);
            if (application == null) {
                // Without an application in the extras, only classes outside AppViewModel can
                // still be created.
                if (!AppViewModel.class.isAssignableFrom(modelClass)) {
                    return FillMaxSizeKt.createInstance(modelClass);
                } else {
                    Errors.raise("CreationExtras must have an application by `APPLICATION_KEY`");
                    return null;
                }
            } else {
                return this.createWithApplication(modelClass, application);
            }
        }
    }

    public final BaseViewModel createWithApplication(Class modelClass, Application application) {
        if (AppViewModel.class.isAssignableFrom(modelClass)) {
            BaseViewModel instance = null;
            try {
                // getConstructor finds only public constructors, so an AppViewModel subclass
                // without a public Application constructor ends up in the NoSuchMethodException
                // branch.
                instance = (BaseViewModel)modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                // Each of the four reflective failures goes with the class to
                // ExceptionThrower.raise; an exception thrown inside the constructor itself
                // arrives as InvocationTargetException.
                ExceptionThrower.raise("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                ExceptionThrower.raise("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                ExceptionThrower.raise("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                ExceptionThrower.raise("Cannot create an instance of ", modelClass, e);
                return null;
            }
            return instance;
        } else {
            return FillMaxSizeKt.createInstance(modelClass);
        }
    }
}
