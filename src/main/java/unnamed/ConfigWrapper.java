/*
 * Builder for a LiteMessage that adds nothing to the LiteMessageBuilder base.
 */
package unnamed;

public final class ConfigWrapper extends LiteMessageBuilder {

    public ConfigWrapper(final LiteMessage message) {
        super(message);
    }
}
