/*
 * Holds three PointF references, either new empty points or the ones passed in. toString formats
 * their coordinates in the order third, first, second.
 */
package unnamed;

import android.graphics.PointF;

public final class PointTriple {
	public final PointF firstPoint;
	public final PointF secondPoint;
	public final PointF thirdPoint;

	public PointTriple() {
		this.firstPoint = new PointF();
		this.secondPoint = new PointF();
		this.thirdPoint = new PointF();
	}

	public PointTriple(PointF point, PointF info, PointF obtain) {
		this.firstPoint = point;
		this.secondPoint = info;
		this.thirdPoint = obtain;
	}

	@Override
	public final String toString() {
		String format = String.format("", this.thirdPoint.x, this.thirdPoint.y, this.firstPoint.x, this.firstPoint.y, this.secondPoint.x, this.secondPoint.y);
		return format;
	}
}
