// Stand-in for FFmpegKit's FFmpegSession (com.antonkarpenko.ffmpegkit, not served): one run of Debian's ffmpeg.
package com.antonkarpenko.ffmpegkit;

public final class FFmpegSession {
    final String command;
    volatile Process process;
    volatile boolean cancelled;
    volatile ReturnCode returnCode;

    FFmpegSession(String command) {
        this.command = command;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
