package unnamed;

/**
 * An arrangement's alignment of its group in the free room (a function of the free room and the
 * layout direction giving the group's offset); kind 1 is the start: 0 left to right, all the room
 * right to left.
 */
public class DefaultPainter implements Function2 {
    public final int kind;

    public DefaultPainter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object free, Object layoutDirection) {
        int size = (Integer) free;
        return Math.round((1.0F + ((LayoutDirection) layoutDirection == LayoutDirection.Ltr ? -1.0F : 1.0F)) * (size / 2.0F));
    }
}
