/*
 * When told to trim, clears each pooled item that is neither busy nor disposed, then keeps it in
 * the pool's retained set or releases it, depending on keepPooled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PoolTrimListener implements TrimListener {
   public final RequestManager lock;
   public final PoolState pool;

   public PoolTrimListener(final RequestManager lock, final PoolState pool) {
      super();
      this.lock = lock;
      this.pool = pool;
   }

   @Override
   public final void onTrim(final boolean shouldTrim) {
      if (shouldTrim) {
         // The whole pass runs under the RequestManager's lock; a false signal does nothing.
         synchronized (this.lock) {
            PoolState pool = this.pool;
            // Loops over the list that copyOf builds from the items set, not over the set itself.
            ArrayList items = CollectionUtils.copyOf((Set)pool.items);
            int size = items.size();

            for (int i = 0; i < size; ++i) {
               PooledItem item = (PooledItem)items.get(i);
               if (!item.isBusy() && !item.isDisposed()) {
                  item.clear();
                  if (pool.keepPooled) {
                     ((HashSet)pool.retained).add(item);
                  } else {
                     item.release();
                  }
               }
            }
         }
      }
   }
}
