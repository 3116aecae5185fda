package unnamed;

public abstract class LayoutNodeOwners {
    public static final OwnerKey ownerLocal = LocalKeys.buildRefinedFontList();

    /**
     * 取该 LayoutNode 绑定的 Owner。未挂载到 Owner 上时抛异常。
     */
    public static final Owner LayoutNodeOwners_ownerOf(LayoutNode node) {
        // Callers always get a non-null owner or an exception, never a detached result.
        Owner owner = node.owner;
        if (owner == null) {
            throw StringFormatter.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
