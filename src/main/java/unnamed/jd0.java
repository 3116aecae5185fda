package unnamed;

import java.util.ArrayList;

/** {@link IconBuilder} under its short name: a adds a filled path, b builds the icon. */
public final class jd0 extends IconBuilder {
    public jd0(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void a(jd0 builder, ArrayList path, rl1 fill) {
        addPath(builder, path, fill);
    }

    public kd0 b() {
        return build();
    }
}
