// Stand-in for Bukkit's Vector: three coordinates with the arithmetic the callers use.
package org.bukkit.util;

public class Vector {

	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector subtract(Vector v) {
		x -= v.x;
		y -= v.y;
		z -= v.z;
		return this;
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	/** The angle to another vector, in radians. */
	public float angle(Vector v) {
		double cos = (x * v.x + y * v.y + z * v.z) / (length() * v.length());
		return (float) Math.acos(Math.max(-1, Math.min(1, cos)));
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
