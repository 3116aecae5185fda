package unnamed;

/**
 * Converts one float channel value between encoded and linear light.
 */
public interface FloatColorTransfer {
    float convertFromLinear(float f);

    float convertToLinear(float f);
}
