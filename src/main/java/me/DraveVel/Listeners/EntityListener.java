package me.DraveVel.Listeners;

import me.DraveVel.Utils.Messages;
import me.DraveVel.Utils.PlayerManager;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityTargetEvent;

public class EntityListener implements Listener {

    public PlayerManager pm = new PlayerManager();

    /**
     * Cancels all mob aggression towards players who are in staff mode,
     * frozen or vanished.
     * 
     * @param e : {@link EntityTargetEvent}
     */
    @EventHandler
    public void entityTargetEvent(final EntityTargetEvent e) {
        Entity en = e.getTarget();
        if (!(en instanceof Player)) {
            return;
        }
        Player p = (Player) en;
        if (pm.isStaff(p) || pm.isFrozen(p) || pm.isVanished(p)) {
            e.setCancelled(true);
        }
    }

    /**
     * Cancels all damage to a player if they are frozen, in staff mode or 
     * vanished.
     * 
     * @param e : {@link EntityDamageEvent}
     */
    @EventHandler
    public void onPlayerHurt(final EntityDamageEvent e) {
        Entity en = e.getEntity();
        if (!(en instanceof Player)) {
            return;
        }
        Player p = (Player) en;
        if (pm.isFrozen(p) || pm.isStaff(p) || pm.isVanished(p)) {
            e.setCancelled(true);
            e.setDamage(0D);
            p.setFireTicks(0);
        }
    }
    
    /**
     * Cancels all damage dealt by a player if they are frozen or vanished.
     * 
     * @param e : {@link EntityDamageByEntityEvent}
     */
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        Entity en = e.getDamager();
        if (!(en instanceof Player)) {
            return;
        }
        Player p = (Player) en;
        if (pm.isFrozen(p)) {
            e.setCancelled(true);
        }
        if(pm.isVanished(p)) {
        	e.setCancelled(true);
        	Messages.send(p, Messages.VANISH_PVP_DISABLED);
        }
    }
}
