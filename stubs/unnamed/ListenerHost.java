// Stands in for Media3's VideoRendererEventListener.EventDispatcher: the player listener it forwards to.
package unnamed;

public class ListenerHost {
    public PlayerListenerHolder holder;
}
