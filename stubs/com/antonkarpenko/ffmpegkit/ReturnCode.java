// Stand-in for FFmpegKit's ReturnCode (com.antonkarpenko.ffmpegkit, not served): ffmpeg's exit code, 255 when cancelled.
package com.antonkarpenko.ffmpegkit;

/**
 * This stub has no getValue accessor, unlike FFmpegKit's ReturnCode.
 */
public final class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
