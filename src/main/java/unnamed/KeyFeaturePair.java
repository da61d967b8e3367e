/*
 * Pairs two final fields with value equality: equals compares both through AppUtils.objectsEqual,
 * hashCode combines them, and toString labels each one through ObjectDescriber.
 */
package unnamed;

import java.util.Arrays;

/**
 * Pairs a {@link FeatureKey} with a {@link Feature}.
 */
public final class KeyFeaturePair {

  public final FeatureKey key;

  public final Feature feature;

  public KeyFeaturePair(FeatureKey key, Feature feature) {
    this.key = key;
    this.feature = feature;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof KeyFeaturePair)) {
      return false;
    }
    KeyFeaturePair other = (KeyFeaturePair) obj;
    return AppUtils.objectsEqual(this.key, other.key)
        && AppUtils.objectsEqual(this.feature, other.feature);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode accepts null elements, so a pair with null fields still hashes without
    // error.
    return Arrays.hashCode(new Object[] {key, feature});
  }

  @Override
  public String toString() {
    ObjectDescriber s = new ObjectDescriber(this);
    s.add(key, "key");
    s.add(feature, "feature");
    return s.toString();
  }
}
