package unnamed;

/** Something a layout can measure, under its short name: e measures, k gives the parent data. */
public interface wq0 {
    y41 measure(long constraints);

    Object getParentData();

    default y41 e(long constraints) {
        return measure(constraints);
    }

    default Object k() {
        return getParentData();
    }
}
