package unnamed;

/**
 * Receives crop screen events. Every value is passed as a plain int.
 */
public interface CropScreenListener {
    void onReady();

    void onProgress(int progress);

    void onRotate(int rotation);

    void onStop();

    void onSeek(int currentTime);

    void onSpeedChanged(int currentSpeed);
}
