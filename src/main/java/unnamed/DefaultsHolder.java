/*
 * Shares OptionsFlag.DEFAULT as an implicitly static constant with implementing types.
 */
package unnamed;

public interface DefaultsHolder {
    OptionsFlag DEFAULT_OPTIONS = OptionsFlag.DEFAULT;
}
