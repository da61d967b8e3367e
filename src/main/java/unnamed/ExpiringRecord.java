/*
 * Plain mutable holder pairing a Date with an integer count.
 */
package unnamed;

import java.util.Date;

public final class ExpiringRecord {
    public Date timestamp;
    public int count;
}
