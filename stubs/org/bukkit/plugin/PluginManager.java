// Stand-in for Bukkit's PluginManager: keeps each @EventHandler method of a listener and calls those that take the event.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<>(listener, m));
			}
		}
	}

	/**
	 * Handlers run in registration order, with priority and ignoreCancelled ignored, and a
	 * handler's exception propagates, whereas Bukkit logs it.
	 */
	public void callEvent(Event event) {
		for (Map.Entry<Listener, Method> h : handlers) {
			if (h.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					h.getValue().invoke(h.getKey(), event);
				} catch (InvocationTargetException e) {
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
