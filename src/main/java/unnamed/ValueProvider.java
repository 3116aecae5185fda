/*
 * Wraps a Composer and, when invoked, returns its m() result for non-zero variants.
 */
package unnamed;

// 包装 Composer 数据的结构，实现 CancelSignal 接口
public final class ValueProvider implements CancelSignal {
    public final int variant;
    public final Composer source;

    /**
     * The config argument is not stored; this constructor always sets variant 0, whose invoke
     * throws NullPointerException.
     */
    public ValueProvider(Composer composer, CaptureConfig config) {
        this.variant = 0;
        this.source = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                throw null;
            case 1:
                return this.source.m();
            default:
                return this.source.m();
        }
    }

    public ValueProvider(Composer rememberCoroutineScope, int i) {
        this.variant = i;
        this.source = rememberCoroutineScope;
    }
}
