/*
 * Passes one lifecycle's start, stop and destroy events on to a set of listeners. The constructor
 * registers the set as an observer of the lifecycle, and the annotated methods forward each event
 * to every listener. add replays the current state to a new listener so it starts in step with the
 * rest. After ON_DESTROY the set unregisters itself from the owner's lifecycle.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleObserverSet implements LifecycleRemover, LifecycleAdder {
   /**
    * Adding the same listener twice keeps one entry, but add still replays the state to it each
    * time.
    */
   public final HashSet observers = new HashSet();
   public final ChunkPipeline lifecycle;

   public LifecycleObserverSet(final ChunkPipeline lifecycle) {
      super();
      this.lifecycle = lifecycle;
      lifecycle.addObserver(this);
   }

   @Override
   public final void remove(final LifecycleListener lifecycleListener) {
      this.observers.remove(lifecycleListener);
   }

   @Override
   public final void add(final LifecycleListener lifecycleListener) {
      this.observers.add(lifecycleListener);
      // The lifecycle must be a LifecycleHolder. Any state at or after STARTED in the enum's order
      // gets onStart, and any other state short of DESTROYED gets onStop.
      LifecycleState state = ((LifecycleHolder)this.lifecycle).state;
      if (state == LifecycleState.DESTROYED) {
         lifecycleListener.onDestroy();
      } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
         lifecycleListener.onStart();
      } else {
         lifecycleListener.onStop();
      }
   }

   @OnEvent(LifecycleEvent.ON_DESTROY)
   public void onDestroy(final LifecycleOwner lifecycleOwner) {
      Iterator iterator = CollectionUtils.copyOf(this.observers).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onDestroy();
      }

      // Removal comes after the callbacks, so every listener hears destroy first; the listeners
      // themselves stay in the set.
      lifecycleOwner.getLifecycle().removeObserver(this);
   }

   @OnEvent(LifecycleEvent.ON_START)
   public void onStart(final LifecycleOwner lifecycleOwner) {
      Iterator iterator = CollectionUtils.copyOf(this.observers).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onStart();
      }
   }

   @OnEvent(LifecycleEvent.ON_STOP)
   public void onStop(final LifecycleOwner lifecycleOwner) {
      Iterator iterator = CollectionUtils.copyOf(this.observers).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onStop();
      }
   }
}
