// Stand-in for Bukkit's Entity: something with a place that can be teleported, burn, and find the players near it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {

	private Location location = new Location(0, 64, 0);
	private int fireTicks;

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Always succeeds here; Bukkit's teleport can return false.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public boolean teleport(Entity to) {
		return teleport(to.getLocation());
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	/** The other online players within x, y and z of this one (the only entities the stand-in has in its world). */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			Vector d = p.getLocation().toVector().subtract(location.toVector());
			if (p != this && Math.abs(d.getX()) <= x && Math.abs(d.getY()) <= y && Math.abs(d.getZ()) <= z) {
				near.add(p);
			}
		}
		return near;
	}
}
