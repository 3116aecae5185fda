/*
 * Defers the drawing of one camera setting tile to CameraComponents. Each instance captures a
 * setting, two flags, a click callback and a modifier, and invoke renders them with the composer
 * passed as its first argument. The constructor used sets kind, which decides both the callback's
 * type and the component that is drawn.
 */
package unnamed;

public final class CameraControlLambda implements Function2 {
    public final int kind;
    public final CacheConfig $setting;
    public final boolean $showTitle;
    public final Callable $onClick;
    public final OutputFormat $modifier;
    public final boolean $enabled;

    public CameraControlLambda(CacheConfig cacheConfig, boolean z, Function function, OutputFormat outputFormat, boolean z2, int i) {
        this.kind = 1;
        this.$setting = cacheConfig;
        this.$showTitle = z;
        this.$onClick = function;
        this.$modifier = outputFormat;
        this.$enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 comes from the CancelSignal constructor and draws ParameterTile; kind 1 comes
        // from the Function constructor and draws showPageItem. Each branch's cast therefore
        // matches the callback its constructor stored; the second argument is ignored.
        int kind = this.kind;
        Unit unit = Unit.instance;
        Callable callable = this.$onClick;
        switch (kind) {
            case 0: {
                CancelSignal cancelSignal = (CancelSignal) callable;
                Composer composer = (Composer) obj;
                int flags = MediaStoreHelper.updateChangedFlags(24577);
                CameraComponents.ParameterTile(this.$setting, this.$showTitle, this.$enabled, cancelSignal, this.$modifier, composer, flags);
                return unit;
            }
            default: {
                Function function = (Function) callable;
                Composer composer = (Composer) obj;
                int flags = MediaStoreHelper.updateChangedFlags(1);
                CameraComponents.showPageItem(this.$setting, this.$showTitle, function, this.$modifier, this.$enabled, composer, flags);
                return unit;
            }
        }
    }

    public CameraControlLambda(CacheConfig cacheConfig, boolean z, boolean z2, CancelSignal cancelSignal, OutputFormat outputFormat, int i) {
        this.kind = 0;
        this.$setting = cacheConfig;
        this.$showTitle = z;
        this.$enabled = z2;
        this.$onClick = cancelSignal;
        this.$modifier = outputFormat;
    }
}
