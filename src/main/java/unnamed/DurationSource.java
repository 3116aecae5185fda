package unnamed;

/** A finite animation spec: one that comes to rest at its target after a duration (AnimationSource under another name). */
public interface DurationSource extends AnimationSource {
}
