package unnamed;

/** Something that asks the user for runtime permissions (the activity's permission request launcher). */
public interface PermissionHost {
    /** Asks the user for the named permissions. */
    void requestPermissions(Object[] permissions);
}
