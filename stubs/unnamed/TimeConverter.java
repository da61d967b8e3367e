// Stands in for Media3's BinarySearchSeeker.SeekTimestampConverter (protected there).
package unnamed;

public interface TimeConverter {
    long convertTime(long timeUs);
}
