// Stand-in for the media period queue tracker of AndroidX Media3 analytics internals (package-private in the served library): only what DispatchRunnable's kind 14 branch uses.
package unnamed;

public class PeriodQueueTracker {
    public Object queue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;

    public static Object findCurrentPeriod(PlayerHandle player, FrozenList queue, PeriodId playingPeriod, PeriodInfo period) {
        return null;
    }

    public void update(Object timeline) {
    }
}
