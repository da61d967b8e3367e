// Stands in for Lottie's network FileExtension (an obfuscated copy that has GZIP, which the served Lottie 6.1.0 lacks).
package unnamed;

public enum do0 {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String a;

    do0(String extension) {
        this.a = extension;
    }
}
