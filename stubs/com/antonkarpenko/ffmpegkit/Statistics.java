// Stand-in for FFmpegKit's Statistics (com.antonkarpenko.ffmpegkit, not served): the time ffmpeg has reached, in ms.
package com.antonkarpenko.ffmpegkit;

public final class Statistics {
    private final double time;

    public Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
