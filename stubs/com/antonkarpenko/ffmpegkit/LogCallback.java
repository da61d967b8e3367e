// Stand-in for FFmpegKit's LogCallback (com.antonkarpenko.ffmpegkit, not served).
package com.antonkarpenko.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
