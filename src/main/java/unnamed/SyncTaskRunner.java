/*
 * Runs one refresh pass over the owner's pollers in a fixed order: the playback progress check
 * first, then the position, error and state pollers, each read from the owner again on every call.
 */
package unnamed;

public final class SyncTaskRunner implements SyncTask {

  public final SyncOwner owner;

  public SyncTaskRunner(SyncOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void refreshAll() {
    ProgressPoller progressPoller = (ProgressPoller) owner.progressPoller;
    progressPoller.checkPlayback();

    PositionPoller positionPoller = (PositionPoller) owner.positionPoller;
    positionPoller.refresh();

    ErrorPoller errorPoller = (ErrorPoller) owner.errorPoller;
    errorPoller.refresh();

    StatePoller statePoller = (StatePoller) owner.statePoller;
    statePoller.refresh();
  }

}
