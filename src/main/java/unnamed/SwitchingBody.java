/*
 * Body that either holds a BytesBody (mode 0, from the first constructor) or wraps another Body
 * (mode 1). length and writeTo dispatch on the mode, while contentType returns the stored media
 * type in both modes.
 */
package unnamed;

public final class SwitchingBody extends Body {
    public final int mode;
    public final Object source;
    public final MediaType mediaType;

    public SwitchingBody(MediaType mediaType, BytesBody source) {
        this.mode = 0;
        this.mediaType = mediaType;
        this.source = source;
    }

    public SwitchingBody(Body body, MediaType mediaType) {
        this.mode = 1;
        this.source = body;
        this.mediaType = mediaType;
    }

    @Override
    public final long length() {
        return switch (mode) {
            // Mode 0 reports the size of the byte array, so an empty array gives length 0.
            case 0 -> ((BytesBody) source).data.length;
            default -> ((Body) source).length();
        };
    }

    @Override
    public final MediaType contentType() {
        return this.mode != 0 ? mediaType : mediaType;
    }

    @Override
    public final void writeTo(Sink sink) {
        switch (this.mode) {
            case 0 -> sink.write((BytesBody)this.source);
            default -> ((Body)this.source).writeTo(sink);
        }
    }
}
