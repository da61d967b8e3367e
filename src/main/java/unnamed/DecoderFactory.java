/*
 * Contract for building a decoder handle from a render target, decoder settings and a time model.
 */
package unnamed;

public interface DecoderFactory {
    public DecoderHandle create(
            RenderTarget renderTarget,
            DecoderSettings config,
            TimeModel timeModel
    );
}
