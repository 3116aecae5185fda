package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The list a USB photo listing returns: the camera's object handles, in listing order. */
public final class PhotoList extends ArrayList<Object> {
    public PhotoList(Collection elements) {
        super(elements);
    }
}
