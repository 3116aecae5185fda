/*
 * Marker interface that narrows ContentMarker without adding any members.
 */
package unnamed;

public interface PreviewContentMarker extends ContentMarker {
}
