/*
 * Splits a string into lines lazily, accepting "\n", "\r" and "\r\n" as line breaks. hasNext scans
 * from position to the next break and caches the line end and separator length, using state 1 to
 * mark a line as ready. next returns that line and moves position past the separator. A final line
 * with no break is still returned, even when it is empty, after which a negative separatorLength
 * ends the iteration.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, TextSource {
   public final String text;
   /**
    * 0 means not yet scanned, 1 means a line is cached, 2 means done.
    */
   public int state;
   public int position;
   public int lineEnd;
   public int separatorLength;

   public LineIterator(final String text) {
      super();
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      int state = this.state;
      if (state != 0) {
         return state == 1;
      }
      int previousSeparator = this.separatorLength;
      int separatorLength = 2;
      if (previousSeparator < 0) {
         this.state = 2;
         return false;
      }
      String text = this.text;
      int lineEnd = text.length();
      int index = this.position;
      int length = text.length();

      while (true) {
         if (index >= length) {
            // no line break left: -1 ends the iteration on the next call
            separatorLength = -1;
            break;
         }
         char ch = text.charAt(index);
         if (ch != '\n' && ch != '\r') {
            ++index;
            continue;
         }
         int next;
         // A lone "\n" or "\r" counts as one character, and "\r\n" keeps the initial 2. For
         // example, "a\r\nb" gives "a", moves position to 3, then gives "b".
         if (ch != '\r' || (next = index + 1) >= text.length() || text.charAt(next) != '\n') {
            separatorLength = 1;
         }
         lineEnd = index;
         break;
      }

      this.state = 1;
      this.separatorLength = separatorLength;
      this.lineEnd = lineEnd;
      return true;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = 0;
         int lineEnd = this.lineEnd;
         int start = this.position;
         // After the last line separatorLength is -1, so position lands one before the end; that
         // index is never scanned because hasNext stops on the negative length. For example, "a\n"
         // gives "a" and then "", and an empty string gives one empty line.
         this.position = this.separatorLength + lineEnd;
         return this.text.subSequence(start, lineEnd).toString();
      } else {
         ErrorReporter.reportUnreachable();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
