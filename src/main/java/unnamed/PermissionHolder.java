package unnamed;

/** Asks the user for one runtime permission (a permission request launcher). */
public interface PermissionHolder {
    void requestPermission(String permission);
}
