/*
 * Keeps one 8192-byte chunk in a circular doubly linked list, with readable bytes between pos and
 * limit. Segments from the no-argument constructor own their array and may receive writes. share()
 * returns a non-owning view of the same array and marks this one shared, which blocks compaction
 * in writeTo.
 */
package unnamed;

public final class BufferSegment {
   public final byte[] data;
   public int pos;
   public int limit;
   public boolean shared;
   public final boolean owner;
   public BufferSegment next;
   public BufferSegment prev;

   public BufferSegment() {
      this.data = new byte[8192];
      this.owner = true;
      this.shared = false;
   }

   /**
    * Returns the next segment, or null when this was the only one in the ring (next points back to
    * itself), then unlinks this one.
    */
   public final BufferSegment pop() {
      BufferSegment result = this.next != this ? this.next : null;
      this.prev.next = this.next;
      this.next.prev = this.prev;
      this.next = null;
      this.prev = null;
      return result;
   }

   public final void push(BufferSegment segment) {
      segment.prev = this;
      segment.next = this.next;
      this.next.prev = segment;
      this.next = segment;
   }

   public final BufferSegment share() {
      this.shared = true;
      return new BufferSegment(this.pos, this.limit, this.data);
   }

   public final void writeTo(BufferSegment sink, int byteCount) {
      if (!sink.owner) {
         CoroutineChecks.fail();
      } else {
         int sinkLength;
         if ((sinkLength = sink.limit) + byteCount > 8192) {
            if (sink.shared) {
               CoroutineChecks.fail();
               return;
            }

            // Example: sink pos 3000, limit 8000, 1000 bytes to write. 9000 exceeds 8192, but 9000
            // - 3000 = 6000 fits, so 5000 bytes shift to index 0 and limit ends at 6000.
            if ((sinkLength = sink.limit) + byteCount - sink.pos > 8192) {
               CoroutineChecks.fail();
               return;
            }

            // Compact the sink so the new bytes fit after its existing data
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sinkLength - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
         }

         System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
         sink.limit = sink.limit + byteCount;
         this.pos += byteCount;
      }
   }

   public BufferSegment(int pos, int limit, byte[] data) {
      this.data = data;
      this.pos = pos;
      this.limit = limit;
      this.shared = true;
      this.owner = false;
   }
}
