/*
 * A response body that exposes only a content type and length fixed at construction; asking for
 * its source always throws, because it keeps no raw bytes.
 */
package unnamed;

public final class ConvertedResponseBody extends ResourceHolder {

    public final MediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType mediaType, long length) {
        this.contentType = mediaType;
        this.contentLength = length;
    }

    @Override // unnamed.ResourceHolder
    public final long contentLength() {
        return this.contentLength;
    }

    @Override // unnamed.ResourceHolder
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override // unnamed.ResourceHolder
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
