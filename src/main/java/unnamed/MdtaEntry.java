/*
 * Metadata entry holding a string key, raw value bytes, a locale number and a type indicator. It
 * is sent across processes as a Parcelable, with the Parcel constructor reading fields in the same
 * order writeToParcel writes them. equals and hashCode compare the value bytes by content, and
 * toString renders the value according to the type indicator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaEntry implements MetadataEntry {
  public static final Parcelable.Creator<MdtaEntry> CREATOR = new IndexedCreator(25);
  public final String key;
  public final byte[] value;
  public final int locale;
  public final int typeIndicator;

  public MdtaEntry(String key, byte[] value, int locale, int typeIndicator) {
    this.key = key;
    this.value = value;
    this.locale = locale;
    this.typeIndicator = typeIndicator;
  }

  /**
   * Must read key, value, locale and type in exactly the order writeToParcel writes them, or
   * fields get swapped.
   */
  public MdtaEntry(Parcel parcel) {
    this.key = parcel.readString();
    int i2 = MediaUtil.SDK_INT;
    this.value = parcel.createByteArray();
    this.locale = parcel.readInt();
    this.typeIndicator = parcel.readInt();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = false;
    if (this == obj) {
      return true;
    }
    if (obj != null && MdtaEntry.class == obj.getClass()) {
      MdtaEntry mdtaEntry = (MdtaEntry) obj;
      // Value bytes are compared by content, so two entries built from different arrays with the
      // same bytes are equal.
      if (this.key.equals(mdtaEntry.key) && Arrays.equals(this.value, mdtaEntry.value) && this.locale == mdtaEntry.locale && this.typeIndicator == mdtaEntry.typeIndicator) {
        z = true;
      }
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Combines value bytes, key, locale and type with the usual multiply-by-31 steps, matching the
    // fields equals compares.
    return ((((Arrays.hashCode(this.value) + HashHelper.hashWith(527, 31, this.key)) * 31) + this.locale) * 31) + this.typeIndicator;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("mdta: key=");
    String str = this.key;
    byte[] bArr = this.value;
    int i2 = this.typeIndicator;
    // type 1 is UTF-8 text, 23 a 4-byte float, 67 a 4-byte int, anything else is shown as hex
    String k2;
    if (i2 == 1) {
      k2 = MediaUtil.fromUtf8Bytes(bArr);
    } else if (i2 == 23) {
      // Float and int rendering need exactly four value bytes.
      Checks.checkArgument(bArr.length == 4);
      // Assembles a big-endian int; bytes 3F 80 00 00 give the bits of 1.0f.
      int bits = bArr[0] << 24 | (bArr[1] & 0xff) << 16 | (bArr[2] & 0xff) << 8;
      k2 = String.valueOf(Float.intBitsToFloat(bArr[3] & 0xff | bits));
    } else if (i2 == 67) {
      Checks.checkArgument(bArr.length == 4);
      int bits = bArr[0] << 24 | (bArr[1] & 0xff) << 16 | (bArr[2] & 0xff) << 8;
      // Same big-endian assembly; bytes 00 00 01 00 give 256.
      k2 = String.valueOf(bArr[3] & 0xff | bits);
    } else {
      StringBuilder builder = new StringBuilder(bArr.length * 2);
      for (int i = 0; i < bArr.length; i++) {
        // High nibble first, masked so negative bytes work: byte 0xAB prints as "ab".
        builder.append(Character.forDigit(bArr[i] >> 4 & 0xf, 16));
        builder.append(Character.forDigit(bArr[i] & 0xf, 16));
      }
      k2 = builder.toString();
    }
    return StringConcat.join(sb, str, ", value=", k2);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i2) {
    parcel.writeString(this.key);
    parcel.writeByteArray(this.value);
    parcel.writeInt(this.locale);
    parcel.writeInt(this.typeIndicator);
  }
}
