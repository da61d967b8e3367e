// Stand-in for Glide Options (library internal as copied): only what MultiRoleHolder's transcode branch uses.
package unnamed;

public class TranscodeOptions {
}
