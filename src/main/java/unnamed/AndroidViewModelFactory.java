/*
 * Builds ViewModel instances by reflection, passing an Application to subclasses of
 * AndroidViewModel. An instance made with an Application always uses it; one made with null reads
 * the Application from CreationExtras under applicationKey instead. Both create methods end in
 * createWithApplication, or in StreamUtils.newInstanceOf for classes that do not extend
 * AndroidViewModel.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends FactoryBase {
    public static AndroidViewModelFactory instance;

    /**
     * Key under which create(Class, CreationExtras) looks up the Application in the extras.extras
     * map.
     */
    public static final FactoryBase applicationKey = new FactoryBase(14);

    public final Application application;

    public AndroidViewModelFactory(Application application) {
        super(15);
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Application app = this.application;
        // The one-argument create has no extras to fall back on, so it can only work with the
        // Application given to the constructor.
        if (app == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        } else {
            return this.createWithApplication(modelClass, app);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // An Application given to the constructor takes precedence over anything stored in the
        // extras.
        if (this.application != null) {
            return this.create(modelClass);
        } else {
            Application app = (Application) extras.extras.get(applicationKey);
            if (app != null) {
                return this.createWithApplication(modelClass, app);
            } else {
                // With no Application anywhere, only classes outside AndroidViewModel can still be
                // built; for AndroidViewModel subclasses the missing key is reported, and null is
                // returned only if that helper call returns.
                if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    return StreamUtils.newInstanceOf(modelClass);
                }
                ColorTransferHelper.throwIllegalArgumentMessage("CreationExtras must have an application by `APPLICATION_KEY`");
                return null;
            }
        }
    }

    /**
     * AndroidViewModel subclasses need a public constructor taking exactly one Application,
     * because getConstructor finds only public ones; each of the four reflection failures goes,
     * with the class, to ColorTransferHelper.throwRuntimeWithCause.
     */
    public final ViewModel createWithApplication(Class modelClass, Application application) {
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                Constructor ctor = modelClass.getConstructor(Application.class);
                return (ViewModel) ctor.newInstance(application);
            } catch (NoSuchMethodException e) {
                ColorTransferHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                ColorTransferHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                ColorTransferHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                ColorTransferHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            }
        } else {
            return StreamUtils.newInstanceOf(modelClass);
        }
    }
}
