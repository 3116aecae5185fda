package unnamed;

/** The start screen's step: privacy consent first, then the first-launch permissions, then the update check. */
public enum PermissionStep {
    PrivacyConsent,
    Permissions,
    AutoUpdate
}
