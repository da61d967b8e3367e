/*
 * Binds one key or a batch of keys through a session borrowed from the ResourceBinder base, and
 * reports counts read from the session. The session is released in finally, even when bind throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class BulkBinder extends ResourceBinder {
    public BulkBinder(BindingConfig config) {
        super(config);
    }

    public final int handle(Object key) {
        BindingSession session = acquire();
        try {
            bind(session, key);
            return session.getCount();
        } finally {
            release(session);
        }
    }

    public final int handleMultiple(Iterable<Object> items) {
        // A null input throws NullPointerException here, before any session is acquired.
        items.getClass();
        BindingSession session = acquire();
        try {
            int total = 0;
            Iterator<?> it = items.iterator();
            while (it.hasNext()) {
                bind(session, it.next());
                // Adds the session count read after each bind, so readings of 2 and then 3 return
                // 5; an empty input returns 0.
                total += session.getCount();
            }
            return total;
        } finally {
            release(session);
        }
    }

    public final int handleMultiple(Object[] items) {
        items.getClass();
        BindingSession session = acquire();
        try {
            int total = 0;
            for (Object obj : items) {
                bind(session, obj);
                total += session.getCount();
            }
            return total;
        } finally {
            release(session);
        }
    }

    public abstract void bind(BindingSession session, Object key);
}
