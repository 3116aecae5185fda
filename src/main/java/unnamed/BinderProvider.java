package unnamed;

import android.os.IInterface;

/** Something that stands for a binder and hands it out. */
public interface BinderProvider extends IInterface {
}
