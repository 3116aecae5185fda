package unnamed;

/** A remembered value that is told when it leaves the composition. */
public interface RecordSink {
    /** Called once the value's slot has been removed. */
    void onForgotten();
}
