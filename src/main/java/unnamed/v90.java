/*
 * Yields x41 ranges over the text held in e.b, asking the function in e.c for the next match from
 * search position c. Field a is -1 while the next range is uncomputed, 1 while d holds it and 0
 * once input is exhausted. hasNext and next compute lazily through a(), and next resets a to -1 so
 * each range is handed out once.
 */
package unnamed;

import java.util.Iterator;

public final class v90 implements Iterator, v71 {

    public int a;

    public final w90 e;

    public int c;

    public x41 d;

    public int b;

    public v90(w90 e) {
        this.e = e;
        this.a = -1;
        CharSequence input = (CharSequence)e.b;
        this.b = ln.d(0, 0, input.length());
        this.c = this.b;
    }

    // Looks up the next delimited range and stores it until next() hands it out.
    public final void a() {
        CharSequence input = (CharSequence)this.e.b;
        int num = this.c;

        // A negative c means the final range was already produced, so iteration ends.
        if (num < 0) {
            this.a = 0;
            this.d = null;
        } else {
            // Once c passes the end, or no match is found, the span from b to the last index is
            // produced and c becomes -1, so the next call ends iteration.
            if (this.c > input.length()) {
                this.d = new x41(this.b, input.length() - 1, 1);
                this.c = -1;
            } else {
                kx1 match = (kx1)((kg0)this.e.c).invoke(input, this.c);
                if (match == null) {
                    this.d = new x41(this.b, input.length() - 1, 1);
                    this.c = -1;
                } else {
                    int first = ((Number)match.a).intValue();
                    int length = ((Number)match.b).intValue();
                    this.d = ln.n(this.b, first);
                    this.b = first + length;
                    // An empty match moves the search start one past it so the same spot isn't
                    // matched forever. For example, a zero-length hit at 4 sets b to 4 and c to 5.
                    this.c = this.b + (length == 0 ? 1 : 0);
                }
            }

            this.a = 1;
        }
    }

    @Override
    public boolean hasNext() {
        if (this.a == -1) {
            this.a();
        }

        return this.a == 1;
    }

    @Override
    public Object next() {
        if (this.a == -1) {
            this.a();
        }

        if (this.a != 0) {
            x41 range = this.d;
            this.d = null;
            this.a = -1;
            return range;
        } else {
            ErrorLogger.e();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
