/*
 * Keeps SampleEntry records, each with a start, an optional end and seek points, and answers time
 * queries over them: the seek points in force at a time, the next start or end after a time, and
 * the closest boundary at or before a time. addEntry inserts by start time and reports whether the
 * new entry covers the next sync sample time. discardBefore drops entries that started at or
 * before a time.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// -9223372036854775807L marks an unset time, Long.MIN_VALUE means no further time
public final class TimeIndex implements SampleIndex {
  public final ArrayList<SampleEntry> entries;

  public TimeIndex() {
    this.entries = new ArrayList<>();
  }

  public TimeIndex(JSONArray samples) {
    ArrayList<SampleEntry> sampleEntries = new ArrayList<>();
    JSONObject sample;
    if (samples != null) {
      for (int i = 0; i < samples.length(); i++) {
        // optJSONObject gives null for an element that is not an object, so such elements are
        // skipped; a null array yields an empty index.
        sample = samples.optJSONObject(i);
        if (sample == null) {
          continue;
        }
        SampleEntry entry = new JsonSampleEntry(sample);
        sampleEntries.add(entry);
      }
    }
    this.entries = sampleEntries;
  }

  @Override
  public SeekPointList getSeekPoints(long timeUs) {
    // The entry before this index is the latest one starting at or before timeUs. Example: starts
    // 0, 10 and 20 with timeUs 15 pick the entry at 10; if it ends at 12, 15 is past it and no
    // points apply.
    int insertIndex = this.indexOfFirstAfter(timeUs);
    if (insertIndex == 0) {
      return ArraySeekPointList.EMPTY;
    } else {
      SampleEntry previous = this.entries.get(insertIndex - 1);
      if (previous.endTimeUs != -9223372036854775807L && timeUs >= previous.endTimeUs) {
        return ArraySeekPointList.EMPTY;
      } else {
        return previous.seekPoints;
      }
    }
  }

  @Override
  public long findNextTime(long timeUs) {
    if (this.entries.isEmpty()) {
      return Long.MIN_VALUE;
    } else if (timeUs < this.entries.get(0).startTimeUs) {
      return this.entries.get(0).startTimeUs;
    } else {
      SampleEntry previous;
      for (int i = 1; i < this.entries.size(); i++) {
        SampleEntry current = this.entries.get(i);
        // Example: previous entry 0 to 5 and next start 10: timeUs 3 returns 5, and timeUs 7
        // returns 10.
        if (timeUs < current.startTimeUs) {
          previous = this.entries.get(i - 1);
          if (previous.endTimeUs != -9223372036854775807L
              && previous.endTimeUs > timeUs
              && previous.endTimeUs < current.startTimeUs) {
            return previous.endTimeUs;
          }
          return current.startTimeUs;
        }
      }

      // Past every start, only the last entry's end can still lie ahead.
      previous = (SampleEntry) CollectionUtils.last(this.entries);
      return previous.endTimeUs != -9223372036854775807L && timeUs < previous.endTimeUs
          ? previous.endTimeUs
          : Long.MIN_VALUE;
    }
  }

  @Override
  public long findClosestTime(long timeUs) {
    if (!this.entries.isEmpty() && timeUs >= this.entries.get(0).startTimeUs) {
      for (int i = 1; i < this.entries.size(); i++) {
        SampleEntry current = this.entries.get(i);
        if (timeUs == current.startTimeUs) {
          return current.startTimeUs;
        }

        if (timeUs < current.startTimeUs) {
          SampleEntry previous = this.entries.get(i - 1);
          // Inside the previous entry, or when it has no end, its start is closest; past its end,
          // the end is closest. Example: entry 0 to 5 and next start 10: timeUs 3 gives 0, and
          // timeUs 7 gives 5.
          if (previous.endTimeUs == -9223372036854775807L || previous.endTimeUs > timeUs) {
            return previous.startTimeUs;
          }

          return previous.endTimeUs;
        }
      }

      SampleEntry latest = (SampleEntry) CollectionUtils.last(this.entries);
      return latest.endTimeUs != -9223372036854775807L && timeUs >= latest.endTimeUs
          ? latest.endTimeUs
          : latest.startTimeUs;
    } else {
      return -9223372036854775807L;
    }
  }

  @Override
  public void clear() {
    this.entries.clear();
  }

  @Override
  public void discardBefore(long timeUs) {
    // Removes every entry starting at or before timeUs, including one that still covers it; starts
    // 0, 10 and 20 with timeUs 10 keep only 20.
    int insertIndex = this.indexOfFirstAfter(timeUs);
    if (insertIndex > 0) {
      this.entries.subList(0, insertIndex).clear();
    }
  }

  @Override
  public boolean addEntry(SampleEntry entry, long nextSyncSampleTimeUs) {
    Checks.checkArgument(entry.startTimeUs != -9223372036854775807L);
    // Starts true only when the entry covers nextSyncSampleTimeUs: it starts at or before that
    // time and has no end or ends after it.
    boolean shouldPrecedeClosest =
        entry.startTimeUs <= nextSyncSampleTimeUs
            && (entry.endTimeUs == -9223372036854775807L || nextSyncSampleTimeUs < entry.endTimeUs);

    // Scanning back finds the last entry starting at or before the new one, so equal starts keep
    // arrival order and an entry arriving in order stops at the first step.
    for (int i = this.entries.size() - 1; i >= 0; i--) {
      if (entry.startTimeUs >= this.entries.get(i).startTimeUs) {
        this.entries.add(i + 1, entry);
        return shouldPrecedeClosest;
      }

      // Each existing entry that the new one lands before must start after nextSyncSampleTimeUs
      // for the result to stay true.
      shouldPrecedeClosest = shouldPrecedeClosest && this.entries.get(i).startTimeUs > nextSyncSampleTimeUs;
    }

    this.entries.add(0, entry);
    return shouldPrecedeClosest;
  }

  /**
   * Linear scan that returns the size when no entry starts after timeUs.
   */
  public int indexOfFirstAfter(long timeUs) {
    for (int i = 0; i < this.entries.size(); i++) {
      if (timeUs < this.entries.get(i).startTimeUs) {
        return i;
      }
    }

    return this.entries.size();
  }
}
