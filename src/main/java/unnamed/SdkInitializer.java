package unnamed;

/** {@link PrivacyInit} under the name the consent's accept handler calls. */
public final class SdkInitializer extends PrivacyInit {
}
