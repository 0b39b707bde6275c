/*
 * Turns a staff tool item into one of four moderation actions, chosen by the item's material. All
 * the work happens in the constructor. The item's type picks a branch, and that branch checks a
 * permission. On success it starts a task; otherwise it tells the player they lack permission. The
 * chest and ice branches also need a target player found from where the user is looking, and they
 * start nothing when none is found. Any other material does nothing.
 */
package me.DraveVel.Utils;

import me.DraveVel.Tasks.FreezeTask;
import me.DraveVel.Tasks.InvseeTask;
import me.DraveVel.Tasks.RandomTeleportTask;
import me.DraveVel.Tasks.VanishTask;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class ItemManager
{
    /**
     * The meta argument is not read here, and plugin is passed only to the freeze, teleport and
     * vanish tasks.
     */
    public ItemManager(Plugin plugin, final Player player, final ItemStack item, final ItemMeta meta)
    {
        switch(item.getType())
        {
            case CHEST:
            {
                if(Permission.has(player, Permission.INVSEE_USE))
                {
                    final Player target = TargetUtil.getTargetPlayer(player);

                    if(target == null)
                    {
                        Messages.send(player, Messages.PLAYER_OFFLINE);
                        // Returning here has the same effect as break, since no code follows the
                        // switch.
                        return;
                    }

                    new InvseeTask(player, target);
                }
                else
                {
                    Messages.send(player, Messages.NO_PERMISSION);
                }
                break;
            }

            case ICE:
            {
                if(Permission.has(player, Permission.FREEZE_TOGGLE))
                {
                    final Player target = TargetUtil.getTargetPlayer(player);

                    if(target == null)
                    {
                        Messages.send(player, Messages.PLAYER_OFFLINE);
                        return;
                    }

                    // Unlike the inventory task, the freeze task also receives the plugin.
                    new FreezeTask(plugin, player, target);
                }
                else
                {
                    Messages.send(player, Messages.NO_PERMISSION);
                }
                break;
            }

            case COMPASS:
            {
                if(Permission.has(player, Permission.RANDOM_TELEPORT))
                {
                    new RandomTeleportTask(plugin, player);
                }
                else
                {
                    Messages.send(player, Messages.NO_PERMISSION);
                }
                break;
            }

            case INK_SACK:
            {
                if(Permission.has(player, Permission.VANISH_TOGGLE))
                {
                    new VanishTask(plugin, player);
                }
                else
                {
                    Messages.send(player, Messages.NO_PERMISSION);
                }
                break;
            }

            default:
                break;
        }
    }
}
