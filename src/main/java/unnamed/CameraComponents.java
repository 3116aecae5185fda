package unnamed;

/** The camera screens' composables (connection, control and preview pages); each area adds the ones its screens call. */
public final class CameraComponents {
    private CameraComponents() {
    }

    /** The settings the control page shows as chips, the ones every camera has (the first read initialises this holder). */
    public static final java.util.Set ChipKeySet = java.util.EnumSet.of(CacheState.Shutter, CacheState.Aperture, CacheState.Iso,
            CacheState.WhiteBalance, CacheState.Exposure, CacheState.Metering);
    /** {@link #ChipKeySet} under the name the update check reads. */
    public static final java.util.Set chipKeySet = ChipKeySet;

    /**
     * The setting as a control shows it, from the settings read: the first of its properties the
     * camera gave (a movie page tries the movie properties first); "--" and no choices when none.
     */
    public static CacheConfig createSettingItem(CameraSettings settings, CacheState state, boolean movie) {
        java.util.List<CacheHandler> candidates = new java.util.ArrayList<>();
        if (movie) {
            candidates.addAll(java.util.Arrays.asList(state.movieProperties));
        }
        candidates.addAll(java.util.Arrays.asList(state.stillProperties));
        for (CacheHandler handler : candidates) {
            PropertyValue property = (PropertyValue) settings.properties.get(handler);
            if (property != null) {
                return new CacheConfig(state, handler, property.label, property.options, property.value, property.writable);
            }
        }
        return new CacheConfig(state, candidates.get(0), "--", EmptyList.INSTANCE, null, false);
    }

    /** {@link #createSettingItem} under the name the monitor page calls. */
    public static CacheConfig settingItem(CameraSettings settings, CacheState state, boolean movie) {
        return createSettingItem(settings, state, movie);
    }

    /** Whether the camera gave neither a drive mode nor an image quality, so the page lists six settings, not eight. */
    public static boolean hasLimitedSettings(CameraSettings settings) {
        return createSettingItem(settings, CacheState.Drive, true).currentValue == null
                && createSettingItem(settings, CacheState.Quality, true).currentValue == null;
    }

    /** The exposure program (M, A, S, P, Auto) the settings read, "--" when the camera gave none. */
    public static String describeExposure(CameraSettings settings) {
        PropertyValue program = (PropertyValue) settings.properties.get(CacheHandler.ExposureProgramMode);
        return program != null ? program.label : "--";
    }

    /** Movie when the camera's live view is in movie mode (LiveViewMovieMode 1), else photo. */
    public static ControlMode detectShootingMode(CameraSettings settings) {
        PropertyValue mode = (PropertyValue) settings.properties.get(CacheHandler.LiveViewMovieMode);
        return mode != null && mode.value == 1L ? ControlMode.Movie : ControlMode.Photo;
    }
}
