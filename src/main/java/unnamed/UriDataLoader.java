/*
 * Loads one URI through a byte-counting data source and parses its content with the given parser.
 * The constructor builds a DataSpec for the whole resource and takes a task id from a shared
 * counter. load resets the byte count, opens a stream over the source, and stores the parser's
 * output in the volatile result field. The stream is closed even when opening or parsing fails.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class UriDataLoader implements Loadable {

    public final DataType parser;
    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    public final int dataType;
    public final long loadTaskId;
    public volatile Object result;

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        // Resetting first makes the count cover this load only.
        this.dataSource.bytesRead = 0L;
        DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(this.dataSource, this.dataSpec);
        try {
            dataSourceInputStream.dataSource.open(dataSourceInputStream.dataSpec);
            dataSourceInputStream.opened = true;
            StatsDataSource statsDataSource = this.dataSource;
            // Uses the URI reported by the opened source, and getClass throws NullPointerException
            // if it is missing.
            Uri uri = statsDataSource.source.getUri();
            uri.getClass();
            // result is volatile, so a thread that reads it after load returns sees the parsed
            // value.
            this.result = this.parser.parse(uri, dataSourceInputStream);
        } finally {
            int sdkInt = MathUtil.sdkInt;
            // An IOException on close is swallowed, so it neither replaces an exception from
            // parsing nor discards a stored result.
            try {
                dataSourceInputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    public UriDataLoader(DataSourceFactory dataSource, Uri uri, int type, DataType parser) {
        Map map = Collections.EMPTY_MAP;
        Assertions.checkArgument(uri, "The uri must be set.");
        DataSpec spec = new DataSpec(uri, 1, null, map, 0L, -1L, null, 1);
        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = spec;
        this.dataType = type;
        this.parser = parser;
        // The ids come from a shared atomic counter, so each loader gets a distinct id.
        this.loadTaskId = LoadTaskIdGenerator.ids.getAndIncrement();
    }
}
