// Stand-in for Bukkit's EntityTargetEvent: a mob picks a target.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityTargetEvent extends Event {

	private final Entity target;

	public EntityTargetEvent(Entity target) {
		this.target = target;
	}

	public Entity getTarget() {
		return target;
	}
}
