package unnamed;

import android.app.Application;

/** A view model that holds the application; built through its one Application constructor. */
public abstract class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
