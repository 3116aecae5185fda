package unnamed;

/**
 * A camera setting as the control page lists it, with the device properties it is read and
 * written as: the still properties first, then the movie ones (a movie page prefers those).
 */
public enum CacheState {
    Shutter("\u5feb\u95e8", new CacheHandler[]{CacheHandler.NikonExposureTime, CacheHandler.ExposureTime}, new CacheHandler[]{CacheHandler.MovieShutterSpeed}),
    Aperture("\u5149\u5708", new CacheHandler[]{CacheHandler.FNumber}, new CacheHandler[]{CacheHandler.MovieFNumber}),
    Iso("ISO", new CacheHandler[]{CacheHandler.ExposureIndex}, new CacheHandler[]{CacheHandler.MovieISO}),
    WhiteBalance("\u767d\u5e73\u8861", new CacheHandler[]{CacheHandler.WhiteBalance}, new CacheHandler[]{CacheHandler.MovieWhiteBalance}),
    Exposure("\u66dd\u5149\u8865\u507f", new CacheHandler[]{CacheHandler.ExposureBiasCompensation}, new CacheHandler[]{CacheHandler.MovieExposureBiasCompensation}),
    Metering("\u6d4b\u5149", new CacheHandler[]{CacheHandler.ExposureMeteringMode}, new CacheHandler[]{CacheHandler.MovieExposureMeteringMode}),
    Drive("\u62cd\u6444\u6a21\u5f0f", new CacheHandler[]{CacheHandler.StillCaptureMode}, new CacheHandler[]{CacheHandler.MovieCaptureMode}),
    Quality("\u753b\u8d28", new CacheHandler[]{CacheHandler.CompressionSetting}, new CacheHandler[]{CacheHandler.MovQuality}),
    Focus("\u5bf9\u7126", new CacheHandler[]{CacheHandler.FocusMode, CacheHandler.NikonAutofocusMode}, new CacheHandler[]{CacheHandler.MovieFocusMode});

    public final String label;
    public final CacheHandler[] stillProperties;
    public final CacheHandler[] movieProperties;

    CacheState(String label, CacheHandler[] stillProperties, CacheHandler[] movieProperties) {
        this.label = label;
        this.stillProperties = stillProperties;
        this.movieProperties = movieProperties;
    }
}
