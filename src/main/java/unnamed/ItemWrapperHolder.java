package unnamed;

import java.util.ArrayList;

/** The handlers registered on an item, each until its effect is released. */
public final class ItemWrapperHolder {
    public final ArrayList<OneArgFunction> handlers = new ArrayList<>();
}
