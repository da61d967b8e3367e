// Stands in for an obfuscated dependency-injection component of a library (not served): the members one provider reads.
package unnamed;

public class bq4 {
    public zp4 Z;
    public qp4 g;
    public tp4 Y;
    public fp6 a0;
    public fp6 x;
    public fp6 w;
}
