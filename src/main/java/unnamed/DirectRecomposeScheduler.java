package unnamed;

/** The layer backing used from API 29 on: the layer records and draws its Picture itself. */
public final class DirectRecomposeScheduler implements RecomposeScheduler {
}
