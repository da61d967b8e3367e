package unnamed;

/**
 * Receives the trim seek bar's events (VideoSeekBar / TrimSeekBarView). Every value is passed as a
 * plain int: times in milliseconds.
 */
public interface CropScreenListener {
    /** The video's duration could not be read (it reported 0). */
    void onReady();

    /** The start handle moved to this time. */
    void onProgress(int progress);

    /** The end handle moved to this time (also reported once with the whole duration). */
    void onRotate(int rotation);

    /** A handle drag ended. */
    void onSeekFinished();

    /** A handle drag started at this time. */
    void onSeek(int currentTime);

    /** The end handle, while dragged, asks the player to show this time. */
    void onSpeedChanged(int currentSpeed);
}
