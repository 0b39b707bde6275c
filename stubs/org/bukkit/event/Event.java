// Stand-in for Bukkit's Event: the base of every event; it carries the cancelled flag that the cancellable ones share.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
