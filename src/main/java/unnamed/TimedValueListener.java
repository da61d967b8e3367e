/*
 * Callback with a single method that receives a timestamp and a TimedValue.
 */
package unnamed;

public interface TimedValueListener {
  void onTimedValue(long timestampUs, TimedValue timedValue);
}
