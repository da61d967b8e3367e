/*
 * Comparator over IapConfig offers by the highlight flag alone. Both arguments are cast, so
 * anything that is not an IapConfig throws ClassCastException.
 */
package unnamed;

import com.obrinex.cropvideo.remote_config.IapConfig;

import java.util.Comparator;

/**
 * Kind 7: paywall offers, highlighted ones first; the sort is stable, so the rest keep their
 * order.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        boolean a = ((IapConfig) first).isHighLight();
        boolean b = ((IapConfig) second).isHighLight();
        // First plain and second highlighted gives 1, moving the highlighted one ahead; two plain
        // or two highlighted offers give 0.
        return a == b ? 0 : (a ? -1 : 1);
    }
}
