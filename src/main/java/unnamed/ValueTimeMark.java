/*
 * Time mark holding a single long reading and compared through the signed difference of two
 * readings in Duration's encoding. compareTo treats the readings Long.MAX_VALUE and Long.MIN_VALUE
 * as infinite and handles them without subtracting. It computes the difference directly when that
 * cannot overflow. Otherwise it splits each reading into a quotient by 1,000,000 and a remainder,
 * so the difference can still be represented. equals and hashCode use only the reading, so two
 * marks with the same reading are equal and compare as 0.
 */
package unnamed;

public final class ValueTimeMark implements TimeMark, Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    @Override
    public final int compareTo(Object other) {
        ValueTimeMark otherMark = (ValueTimeMark) other;
        otherMark.getClass();
        long duration = otherMark.reading;
        int zeroSign = DurationConstants.ZERO_BUCKET;
        long elapsedNow = this.reading;
        long result;
        // (x - 1 | 1) equals Long.MAX_VALUE only for x = Long.MAX_VALUE or Long.MIN_VALUE, since
        // Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE; this branch runs when the other reading is
        // neither.
        if ((duration - 1L | 1L) != Long.MAX_VALUE) {
            if ((1L | elapsedNow - 1L) == Long.MAX_VALUE) {
                // When only this reading is infinite, the result is an infinite duration with this
                // reading's sign.
                result = elapsedNow < 0L
                        ? Duration.NEG_INFINITE : Duration.INFINITE;
            } else {
                long diff = elapsedNow - duration;
                DurationUnit unit = DurationUnit.NANOSECONDS;
                // The subtraction overflowed only if diff's sign differs from this reading's and
                // matches the other's, which makes the expression negative. Example: readings 5
                // and 3 give a diff of 2 with no overflow, so the result is 2 ns and compareTo
                // returns a positive value.
                if (((diff ^ elapsedNow) & ~(diff ^ duration)) >= 0L) {
                    result = ShaderCompiler.convert(diff, unit);
                } else {
                    DurationUnit readingUnit = DurationUnit.MILLISECONDS;
                    if (unit.compareTo(readingUnit) >= 0) {
                        result = diff < 0L
                                ? Duration.NEG_INFINITE : Duration.INFINITE;
                        result = (-(result >> 1) << 1) + ((int) result & 1);
                        int mod = DurationFlags.FLAGS;
                    } else {
                        // Example: 3,000,000,005 against -2 splits into 3000 minus 0, converted as
                        // milliseconds, and 5 minus -2, converted as nanoseconds; the two partial
                        // differences are then added.
                        long secsA = elapsedNow / 1000000L;
                        long secsB = duration / 1000000L;
                        long nanosA = elapsedNow % 1000000L;
                        long nanosB = duration % 1000000L;
                        DurationCompanion companion = Duration.Companion;
                        long sumA = ShaderCompiler.convert(secsA - secsB, readingUnit);
                        long sumB = ShaderCompiler.convert(nanosA - nanosB, unit);
                        // Bit 0 of each encoded value tags its unit: 0 for nanoseconds and 1 for
                        // milliseconds, as the shift-only and fromMillis branches below show;
                        // matching tags are added here, and mixed tags go to addValuesMixedRanges.
                        int isInfinite = (int) sumA & 1;
                        if (isInfinite == ((int) sumB & 1)) {
                            if (isInfinite == 0) {
                                long total = sumA >> 1;
                                long offset = sumB >> 1;
                                // The nanosecond sum is kept as nanoseconds only while it lies
                                // inside this range; outside it, the sum is converted to whole
                                // milliseconds instead.
                                if (-4611686018426999999L <= total + offset
                                        && total + offset < 4611686018427000000L) {
                                    result = (total + offset) << 1;
                                    int mod = DurationFlags.FLAGS;
                                } else {
                                    result = ShaderCompiler.fromMillis((total + offset) / 1000000L);
                                }
                            } else {
                                long combined = ShaderCompiler.saturatedAdd(sumA >> 1, sumB >> 1);
                                // For this one saturated value, the code logs the warning shown
                                // and uses 0 as the result.
                                if (combined == 9223372036854759646L) {
                                    Checks.warn(
                                            "Summing infinite durations of different signs yields an undefined result.");
                                    result = 0L;
                                } else if (combined == 4611686018427387903L
                                        || combined == -4611686018427387903L) {
                                    result = ShaderCompiler.fromMillis(combined);
                                } else if (-4611686018426L <= combined && combined < 4611686018427L) {
                                    result = (combined * 1000000L) << 1;
                                    int mod = DurationFlags.FLAGS;
                                } else {
                                    result = ShaderCompiler.fromMillis(IntRanges.coerceIn(
                                            combined, -4611686018427387903L, 4611686018427387903L));
                                }
                            }
                        } else if (isInfinite == 1) {
                            result = Duration.addValuesMixedRanges(sumA >> 1, sumB >> 1);
                        } else {
                            long half = sumB >> 1;
                            result = Duration.addValuesMixedRanges(half, sumA >> 1);
                        }
                    }
                }
            }
        } else {
            // When the other reading is infinite, equal readings compare as 0; otherwise the
            // result is the negated infinity of the other's sign, so an infinite-positive other
            // makes this mark compare lower.
            if (elapsedNow != duration) {
                result = duration < 0L
                        ? Duration.NEG_INFINITE : Duration.INFINITE;
                // Negates an encoded value by negating its shifted magnitude while keeping the
                // unit bit.
                result = (-(result >> 1) << 1) + ((int) result & 1);
                int mod = DurationFlags.FLAGS;
            } else {
                DurationCompanion companion = Duration.Companion;
                result = 0L;
            }
        }
        // Only the sign of the difference matters: a negative value puts this mark before the
        // other, and a positive value puts it after.
        return Duration.compareTo(result, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueTimeMark && this.reading == ((ValueTimeMark) obj).reading)
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
