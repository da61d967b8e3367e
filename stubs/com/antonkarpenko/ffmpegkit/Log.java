// Stand-in for FFmpegKit's Log (com.antonkarpenko.ffmpegkit, not served): one line of ffmpeg's output.
package com.antonkarpenko.ffmpegkit;

public final class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
