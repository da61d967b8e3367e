/*
 * Copies a track format and a language string out of a ValueHolder's second and third slots by
 * casting.
 */
package unnamed;

public final class TrackHolder {
  public final TrackFormat format;
  public final String language;

  public TrackHolder(ValueHolder holder) {
    this.format = (TrackFormat) holder.second;
    this.language = (String) holder.third;
  }
}
