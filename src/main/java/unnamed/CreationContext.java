package unnamed;

/** The receiver of a lazy grid item's span block (Compose's LazyGridItemSpanScope); span blocks here answer a fixed span. */
public interface CreationContext {
}
