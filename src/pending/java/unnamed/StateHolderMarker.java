/*
 * Marker interface that extends m75 and adds no members.
 */
package unnamed;

public interface StateHolderMarker extends m75 {
}
