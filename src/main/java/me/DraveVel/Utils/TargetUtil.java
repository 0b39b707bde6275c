package me.DraveVel.Utils;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class TargetUtil {

	private static final double REACH = 20D;
	private static final double MAX_ANGLE = 0.1D; // radians around the look direction

	/**
	 * Finds the {@link Player} that a {@link Player} is looking at.
	 * 
	 * @param p - The {@link Player} who is looking.
	 * @return The nearest {@link Player} within reach whose eyes lie in the line of sight, or null if there is none.
	 */
	public static Player getTargetPlayer(Player p) {
		Location eye = p.getEyeLocation();
		Vector eyes = eye.toVector();
		Vector direction = eye.getDirection();
		Player target = null;
		double nearest = REACH;

		for (Entity en : p.getNearbyEntities(REACH, REACH, REACH)) {
			if (!(en instanceof Player)) {
				continue;
			}
			Vector toTarget = ((Player) en).getEyeLocation().toVector().subtract(eyes);
			double distance = toTarget.length();
			if (distance <= nearest && toTarget.angle(direction) < MAX_ANGLE) {
				target = (Player) en;
				nearest = distance;
			}
		}
		return target;
	}
}
