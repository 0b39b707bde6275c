// Stand-in for Bukkit's Location: a position and a look direction (yaw and pitch in degrees), in one world.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location implements Cloneable {

	private double x, y, z;
	private float yaw, pitch;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
		return this;
	}

	public Vector toVector() {
		return new Vector(x, y, z);
	}

	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public Location setDirection(Vector v) {
		// Yaw here runs from -180 to 180 degrees, while Bukkit's setDirection keeps it between 0
		// and 360.
		yaw = (float) Math.toDegrees(Math.atan2(-v.getX(), v.getZ()));
		pitch = (float) Math.toDegrees(Math.atan2(-v.getY(), Math.hypot(v.getX(), v.getZ())));
		return this;
	}

	@Override
	public Location clone() {
		try {
			return (Location) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
