// Stands in for kotlinx.coroutines' internal Segment of a concurrent linked queue (asSegment casts to it).
package unnamed;

public class QueueSegment {
}
