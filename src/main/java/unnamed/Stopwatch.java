/*
 * Measures elapsed time in one of two modes chosen by the constructor. Kind 0 reads ticks from an
 * injected ticker and can print the elapsed time; kind 1 reads SystemClock.elapsedRealtime and
 * scales it by a PlaybackSpeed time source. Elapsed time is an accumulated base plus, while
 * running, the time since startTicks. setElapsedNanos and setTimeSource rebase that pair so time
 * already counted keeps its old rate.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch implements PositionClock {
    public final int kind;
    /**
     * Holds either the ticker (kind 0) or a PlaybackSpeed (kind 1), so each cast has to match the
     * constructor that was used.
     */
    public Object timeSource;
    public boolean running;
    /**
     * Reading taken when the current run began; while running, elapsed time is accumulatedNanos
     * plus the distance from this reading.
     */
    public long startTicks;
    public long accumulatedNanos;

    public Stopwatch() {
        this.kind = 1;
    }

    public Stopwatch(IntentUtils timeSource) {
        this.kind = 0;
        if (timeSource == null) {
            NullChecks.throwParameterIsNull("ticker");
            throw null;
        }

        this.timeSource = timeSource;
    }

    @Override
    public PlaybackSpeed getTimeSource() {
        return (PlaybackSpeed) this.timeSource;
    }

    @Override
    public void setTimeSource(PlaybackSpeed timeSource) {
        if (this.running) {
            // Folds the time so far into the base before switching sources, so time already run
            // keeps the old speed.
            long elapsedNow = this.getElapsedNanos();
            this.setElapsedNanos(elapsedNow);
        }

        this.timeSource = timeSource;
    }

    public void setElapsedNanos(long value) {
        this.accumulatedNanos = value;
        if (this.running) {
            // Taking a new start reading here stops the interval just folded into the base from
            // being counted twice.
            this.startTicks = SystemClock.elapsedRealtime();
        }

    }

    @Override
    public long getElapsedNanos() {
        long nanos = this.accumulatedNanos;
        if (!this.running) {
            return nanos;
        } else {
            long elapsedSinceStart = SystemClock.elapsedRealtime() - this.startTicks;
            PlaybackSpeed speed = (PlaybackSpeed) this.timeSource;
            // At normal speed the milliseconds are converted with msToUs; any other speed scales
            // them by the multiplier, so 200 ms at multiplier 2 adds 400.
            return nanos + (speed.speed == 1.0F ? TimeConversions.msToUs(elapsedSinceStart) : elapsedSinceStart * speed.multiplier);
        }
    }

    public void start() {
        if (!this.running) {
            this.running = true;
            this.startTicks = ((IntentUtils) this.timeSource).read();
            return;
        }

        // A second start is refused through Failures.throwIllegalState instead of resetting the
        // start reading.
        Failures.throwIllegalState("This stopwatch is already running.");
    }

    public String toString() {
        switch(this.kind) {
            case 0:
                long nanos;
                if (this.running) {
                    nanos = ((IntentUtils) this.timeSource).read() - this.startTicks + this.accumulatedNanos;
                } else {
                    nanos = this.accumulatedNanos;
                }

                // Picks the largest unit that holds at least one whole unit: 90 seconds in
                // nanoseconds is 0 hours but 1 minute, so it reports 1.5 with the min suffix.
                long days = nanos / 86400000000000L;
                TimeUnit nanosecondUnit = TimeUnit.NANOSECONDS;
                TimeUnit unit;
                if (days > 0L) {
                    unit = TimeUnit.DAYS;
                } else if (nanos / 3600000000000L > 0L) {
                    unit = TimeUnit.HOURS;
                } else if (nanos / 60000000000L > 0L) {
                    unit = TimeUnit.MINUTES;
                } else if (nanos / 1000000000L > 0L) {
                    unit = TimeUnit.SECONDS;
                } else if (nanos / 1000000L > 0L) {
                    unit = TimeUnit.MILLISECONDS;
                } else if (nanos / 1000L > 0L) {
                    unit = TimeUnit.MICROSECONDS;
                } else {
                    unit = nanosecondUnit;
                }

                // Dividing by one unit in nanoseconds as a double keeps the fraction, giving 1.5
                // rather than 1.
                Object[] args = new Object[]{nanos / (double)nanosecondUnit.convert(1L, unit)};
                String formatted = String.format(Locale.ROOT, "", args);
                String suffix = "";
                switch(unit) {
                    case DAYS:
                        suffix = "";
                        break;
                    case HOURS:
                        suffix = "";
                        break;
                    case MINUTES:
                        suffix = "min";
                        break;
                    case SECONDS:
                        suffix = "";
                        break;
                    case MILLISECONDS:
                        suffix = "";
                        break;
                    case MICROSECONDS:
                        suffix = "";
                        break;
                    case NANOSECONDS:
                        suffix = "";
                        break;
                    default:
                        Failures.throwNoBranch();
                        return null;
                }

                return TextUtil.concat(formatted, " ", suffix);
            default:
                // Other kinds keep the default Object text.
                return super.toString();
        }
    }
}
