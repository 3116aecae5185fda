/*
 * Three secure modes in declaration order: Inherit, SecureOn, SecureOff.
 */
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
