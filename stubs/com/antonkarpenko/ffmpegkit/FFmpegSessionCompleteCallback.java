// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback (com.antonkarpenko.ffmpegkit, not served).
package com.antonkarpenko.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
