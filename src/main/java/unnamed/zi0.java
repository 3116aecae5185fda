package unnamed;

/** Where a layout node's parent measured it (Compose's UsageByParent). */
public enum zi0 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
