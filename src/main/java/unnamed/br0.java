package unnamed;

import java.util.List;

/** A measure policy under its short name: g measures in a {@link dr0} scope. */
public interface br0 extends MeasurePolicy {
    cr0 g(dr0 scope, List measurables, long constraints);

    @Override
    default SessionStore measure(MeasureScope scope, List measurables, long constraints) {
        return g(scope, measurables, constraints);
    }
}
