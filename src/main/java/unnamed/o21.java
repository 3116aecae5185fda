package unnamed;

/** A paragraph's place in a multi-paragraph layout as the binary searches read it: text range b..c, lines d..e, top f and bottom g. */
public interface o21 {
    int getB();

    int getC();

    int getD();

    int getE();

    float getF();

    float getG();
}
