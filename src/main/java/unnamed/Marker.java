/*
 * Adds no members to MarkerBase; it only provides a distinct type.
 */
package unnamed;

public interface Marker extends MarkerBase
{
}
