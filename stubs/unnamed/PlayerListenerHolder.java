// Stands in for Media3's ExoPlayerImpl.ComponentListener (private there): the player it belongs to.
package unnamed;

public class PlayerListenerHolder {
    public PlayerInstance player;
}
