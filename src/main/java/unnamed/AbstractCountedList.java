/*
 * Abstract random-access list base whose constructor always passes false to the xp6 superclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractCountedList extends xp6 implements zv6, RandomAccess {
  protected AbstractCountedList() {
    super(false);
  }
}
