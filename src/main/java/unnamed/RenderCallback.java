package unnamed;

/** Draws one frame into the draw scope it is given. */
public interface RenderCallback {
    Object render(Object scope);
}
