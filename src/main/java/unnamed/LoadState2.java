package unnamed;

/**
 * The passes a pointer event makes through the pointer input nodes under it: Initial from the
 * outermost node in, Main from the innermost out, Final from the outermost in again.
 */
public enum LoadState2 implements PointerEventPass {
    Initial,
    Main,
    Final
}
