// Stand-in for FFmpegKit (com.antonkarpenko.ffmpegkit, not served): hands each command on to Debian's ffmpeg program.
package com.antonkarpenko.ffmpegkit;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegKit {
    private static final List<FFmpegSession> RUNNING = new ArrayList<>();

    private FFmpegKit() {
    }

    /** Runs the command on a background thread; the callbacks are called on that thread. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(command);
        Thread thread = new Thread(() -> run(session, completeCallback, logCallback, statisticsCallback), "ffmpeg");
        thread.setDaemon(true);
        thread.start();
        return session;
    }

    /** Cancels every running session. */
    public static void cancel() {
        List<FFmpegSession> sessions;
        synchronized (RUNNING) {
            sessions = new ArrayList<>(RUNNING);
        }
        for (FFmpegSession session : sessions) {
            session.cancelled = true;
            Process process = session.process;
            if (process != null) {
                process.destroy();
            }
        }
    }

    private static void run(FFmpegSession session, FFmpegSessionCompleteCallback completeCallback,
                            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        List<String> args = new ArrayList<>();
        // Unlike FFmpegKit, which runs its bundled native library inside the app, this starts the
        // system ffmpeg program from the PATH, with -nostdin and input from /dev/null so it never
        // waits for keyboard input.
        args.add("ffmpeg");
        args.add("-nostdin");
        for (String arg : parseArguments(session.command)) {
            args.add(arg);
        }
        synchronized (RUNNING) {
            RUNNING.add(session);
        }
        int code;
        try {
            ProcessBuilder builder = new ProcessBuilder(args).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new java.io.File("/dev/null")));
            Process process = builder.start();
            session.process = process;
            if (session.cancelled) {
                process.destroy();
            }
            InputStream in = process.getInputStream();
            StringBuilder line = new StringBuilder();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                String text = new String(buffer, 0, n, StandardCharsets.UTF_8);
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c == '\n' || c == '\r') {
                        emit(line.toString(), logCallback, statisticsCallback);
                        line.setLength(0);
                    } else {
                        line.append(c);
                    }
                }
            }
            emit(line.toString(), logCallback, statisticsCallback);
            code = process.waitFor();
        } catch (Exception e) {
            // Failing to start or read the program, for example when no ffmpeg is installed, ends
            // as return code 1.
            code = 1;
        } finally {
            synchronized (RUNNING) {
                RUNNING.remove(session);
            }
        }
        session.returnCode = new ReturnCode(session.cancelled ? ReturnCode.CANCEL : code);
        if (completeCallback != null) {
            completeCallback.apply(session);
        }
    }

    private static void emit(String line, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        if (line.isEmpty()) {
            return;
        }
        if (logCallback != null) {
            logCallback.apply(new Log(line));
        }
        // Statistics are parsed from progress lines rather than reported by ffmpeg itself, and
        // they carry only the time: "time=00:01:02.50" gives 0*3600 + 1*60 + 2.5 = 62.5 s, which
        // is passed on as 62500 ms.
        int at = line.indexOf("time=");
        if (statisticsCallback != null && at >= 0) {
            String value = line.substring(at + 5).trim().split("\\s+")[0];
            String[] parts = value.split(":");
            if (parts.length == 3) {
                try {
                    double seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60
                            + Double.parseDouble(parts[2]);
                    statisticsCallback.apply(new Statistics(seconds * 1000.0));
                } catch (NumberFormatException ignored) {
                    // "time=N/A" carries no time
                }
            }
        }
    }

    /** Splits a command line as FFmpegKit does: spaces separate, single and double quotes group. */
    static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean single = false;
        boolean dbl = false;
        for (int i = 0; i < command.length(); i++) {
            Character previous = i > 0 ? command.charAt(i - 1) : null;
            char c = command.charAt(i);
            if (c == ' ') {
                if (single || dbl) {
                    current.append(c);
                } else if (current.length() > 0) {
                    arguments.add(current.toString());
                    current = new StringBuilder();
                }
            } else if (c == '\'' && (previous == null || previous != '\\')) {
                if (single) {
                    single = false;
                } else if (dbl) {
                    current.append(c);
                } else {
                    single = true;
                }
            } else if (c == '"' && (previous == null || previous != '\\')) {
                if (dbl) {
                    dbl = false;
                } else if (single) {
                    current.append(c);
                } else {
                    dbl = true;
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
