package unnamed;

/** The layout node's constructor under the name the layout constants give it; FIXED is {@link sp#b}. */
public interface Modifier2 extends qq {
    Modifier2 FIXED = sp.b;
}
