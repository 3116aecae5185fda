package unnamed;

/** What a new layout node runs once it is emitted, under the name the GPS dialog holds it by ({@link LayoutConstants#defaultPlacement} is one). */
public interface NodeInitializer extends Function {
}
