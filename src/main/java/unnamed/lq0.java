package unnamed;

/**
 * {@link KeyStore} under its short name, the map whose values view is MapView kind 0.
 */
public class lq0 extends KeyStore {
}
