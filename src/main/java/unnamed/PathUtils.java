/*
 * Static path and bitmap helpers. trimPath reuses a PathMeasure and two scratch Paths from shared
 * ThreadLocalCache instances instead of allocating new ones on each call. The other helpers close
 * a Closeable quietly, read the system display density and scale a bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
	public static final Matrix matrix;
	public static final ThreadLocalCache pathPool;
	public static final ThreadLocalCache tempPathPool;
	public static final ThreadLocalCache measurePool;
	public static final ThreadLocalCache segmentPool;
	public static final float SQRT2_HALF;

	static {
		matrix = new Matrix();
		measurePool = new ThreadLocalCache(3);
		pathPool = new ThreadLocalCache(4);
		tempPathPool = new ThreadLocalCache(5);
		segmentPool = new ThreadLocalCache(6);
		double sqrt2 = Math.sqrt(2.0);
		double max = sqrt2 / 2.0;
		// sqrt(2) / 2, roughly 0.7071.
		SQRT2_HALF = (float) max;
	}

	// Trims the path to the [start, end] fraction of its length, shifted by amount and wrapped around.
	public static void trimPath(Path path, float start, float end, float amount) {
		PathMeasure pathMeasure = (PathMeasure) measurePool.get();
		Path path3 = (Path) pathPool.get();
		Path path4 = (Path) tempPathPool.get();
		pathMeasure.setPath(path, false);
		float length = pathMeasure.getLength();
		// Leaves the path untouched when start is 1 and end is 0, when the path is shorter than 1,
		// or when the span covers nearly the whole length.
		if ((start != 1.0f || end != 0.0f) && !(length < 1.0f) && !(Math.abs(end - start - 1.0f) < 0.01)) {
			float startLength = start * length;
			float endLength = end * length;
			// Sorting start and end makes a reversed pair select the same stretch.
			float min = Math.min(startLength, endLength);
			float max = Math.max(startLength, endLength);
			float offset = amount * length;
			float newStart = min + offset;
			float newEnd = max + offset;
			// Wraps both points when both are past the end. For example, with length 100, start
			// 0.2, end 0.5 and amount 0.9, the points 110 and 140 become 10 and 40.
			if (newStart >= length && newEnd >= length) {
				newStart = MathUtils.floorMod(newStart, length);
				newEnd = MathUtils.floorMod(newEnd, length);
			}
			if (newStart < 0.0f) {
				newStart = MathUtils.floorMod(newStart, length);
			}
			if (newEnd < 0.0f) {
				newEnd = MathUtils.floorMod(newEnd, length);
			}
			// Equal endpoints select nothing, so the path is cleared.
			if (newStart == newEnd) {
				path.reset();
				return;
			}
			// A start after the end means the stretch crosses the path's end. With length 100, the
			// pair 80 and 30 becomes -20 and 30.
			if (newStart >= newEnd) {
				newStart -= length;
			}
			path3.reset();
			// PathMeasure.getSegment clamps the range to the path's length, so this draws only the
			// part inside it. The branches below add the wrapped remainder.
			pathMeasure.getSegment(newStart, newEnd, path3, true);
			// Only the end overshot. For 70 to 120, this adds 0 to 20 after the 70 to 100 part.
			if (newEnd > length) {
				path4.reset();
				pathMeasure.getSegment(0.0f, newEnd % length, path4, true);
				path3.addPath(path4);
			} else if (newStart < 0.0f) {
				path4.reset();
				// For -20 to 30, this adds 80 to 100 alongside the 0 to 30 part.
				pathMeasure.getSegment(newStart + length, length, path4, true);
				path3.addPath(path4);
			}
			path.set(path3);
		}
	}

	public static void closeQuietly(Closeable source) {
		try {
			source.close();
		} catch (RuntimeException runtimeException) {
			// Runtime exceptions still propagate; only checked exceptions from close are
			// swallowed.
			throw runtimeException;
		} catch (Exception unused) {
		}
	}

	public static float getDisplayDensity() {
		// Uses the system Resources, not a Context's own configuration.
		return Resources.getSystem().getDisplayMetrics().density;
	}

	public static Bitmap scaleBitmap(Bitmap originalBitmap, int newWidth, int newHeight) {
		// Returns the same bitmap when the size already matches. Otherwise the original is
		// recycled and must not be used afterwards.
		if (originalBitmap.getWidth() == newWidth && originalBitmap.getHeight() == newHeight) {
			return originalBitmap;
		}
		Bitmap result = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);
		originalBitmap.recycle();
		return result;
	}
}
