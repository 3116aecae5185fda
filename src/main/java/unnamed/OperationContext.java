package unnamed;

/**
 * What a slot-table operation is applied within, for reporting where a failure happened.
 */
public interface OperationContext {
}
