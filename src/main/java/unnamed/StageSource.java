package unnamed;

/** Something that supplies stages. */
public interface StageSource {
}
