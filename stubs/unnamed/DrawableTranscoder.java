// Stand-in for a Glide ResourceTranscoder as the copied Glide code names it (library internal): only what MultiRoleHolder's transcode branch uses.
package unnamed;

public interface DrawableTranscoder {
    SizedResource wrap(SizedResource resource, TranscodeOptions options);
}
