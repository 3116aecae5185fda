package unnamed;

/** A measure pass's alignment lines (Compose's AlignmentLinesOwner lines): c marks them read during the parent's layout. */
public final class cj0 {
    public boolean c;
}
