package unnamed;

/**
 * An enum under its short name, known only from the switch table SwitchMapHolder builds over it
 * (which maps its third constant); its constants keep short names too.
 */
public enum de0 {
    a, b, c
}
