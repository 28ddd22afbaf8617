/*
 * Implements the kick command: a sender with garrevia.kick and exactly two arguments names an
 * online player, who is disconnected with an eight-line message built from config templates unless
 * they hold garrevia.nokick. Every reply starts with the configured prefix and has its '&' color
 * codes translated. Every path returns true, so Bukkit never prints the command's registered usage
 * text.
 */
package ch.calbedor.commands;

import ch.garrevia.main.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /kick with exactly a target name and a one-word reason. Players holding garrevia.nokick
 * cannot be kicked.
 */
public class COMMAND_kick implements CommandExecutor {
	
	/**
	 * Plugin instance passed in at registration; used only to read its configuration.
	 */
	private main plugin;

	  public COMMAND_kick(main plugin)
	  {
	    this.plugin = plugin;
	  }

	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
	    // Read on each invocation rather than cached in a field, and prepended to every reply
	    // below.
	    String prefix = this.plugin.getConfig().getString("Prefix.Prefix");
	    
	    String noperm = this.plugin.getConfig().getString("Messages.noPermissions");
	    
	    // Without garrevia.kick, control skips to the noPermissions message at the end.
	    if (sender.hasPermission("garrevia.kick"))
	    {
	    	// Zero, one or more than two arguments get the same usage hint.
	    	if (args.length == 0)
	    	{
	    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + " §cNutze §b/kick [Spieler] [Grund]");
	    		return true;
	    	}
	    	else if (args.length == 1 || args.length > 2)
	    	{
	    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " §cNutze §b/kick [Spieler] [Grund]"));
	    		return true;
	    	}
	    	else if (args.length == 2)
	    	{
	    		// For example, /kick Steve Spam gives target "Steve" and reason "Spam"; a reason
	    		// with spaces splits into more arguments and lands in the usage branch instead.
	    		String target = args[0];
	    		String grund = args[1];
	    		// Looks the name up among online players; a null result means no online match.
	    		Player t = Bukkit.getPlayer(target);
	    		
	      if (Bukkit.getPlayer(target) == null)
	      {
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " " + ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("Messages.playerNotOnline"))));
	        return true;
	    }
	    else if (!t.hasPermission("garrevia.nokick"))
	    {	String Line1 = plugin.getConfig().getString("KickMessage.Line1");
	    // %player% is filled with the sender's name, the one issuing the kick, not the target, and
	    // %reason% with the reason word. The same two substitutions repeat for all eight lines, so
	    // each KickMessage.LineN key must be present, since replace is called on the returned
	    // value.
	    Line1 = Line1.replace("%player%", sender.getName());
	    Line1 = Line1.replace("%reason%", grund);

	    String Line2 = plugin.getConfig().getString("KickMessage.Line2");
        Line2 = Line2.replace("%player%", sender.getName());
        Line2 = Line2.replace("%reason%", grund);

        String Line3 = plugin.getConfig().getString("KickMessage.Line3");
        Line3 = Line3.replace("%player%", sender.getName());
        Line3 = Line3.replace("%reason%", grund);

	    String Line4 = plugin.getConfig().getString("KickMessage.Line4");
        Line4 = Line4.replace("%player%", sender.getName());
        Line4 = Line4.replace("%reason%", grund);
        
        String Line5 = plugin.getConfig().getString("KickMessage.Line5");
        Line5 = Line5.replace("%player%", sender.getName());
        Line5 = Line5.replace("%reason%", grund);
        
        String Line6 = plugin.getConfig().getString("KickMessage.Line6");
        Line6 = Line6.replace("%player%", sender.getName());
        Line6 = Line6.replace("%reason%", grund);
        
        String Line7 = plugin.getConfig().getString("KickMessage.Line7");
        Line7 = Line7.replace("%player%", sender.getName());
        Line7 = Line7.replace("%reason%", grund);
        
        String Line8 = plugin.getConfig().getString("KickMessage.Line8");
        Line8 = Line8.replace("%player%", sender.getName());
        Line8 = Line8.replace("%reason%", grund);

        // Each line is color-translated on its own, then the lines are joined with newlines into
        // one disconnect message.
        t.kickPlayer(ChatColor.translateAlternateColorCodes('&', Line1) + "\n"
        		+ ChatColor.translateAlternateColorCodes('&', Line2) + "\n"  
        		+ ChatColor.translateAlternateColorCodes('&', Line3) + "\n"
        		+ ChatColor.translateAlternateColorCodes('&', Line4) + "\n"
        		+ ChatColor.translateAlternateColorCodes('&', Line5) + "\n"
        		+ ChatColor.translateAlternateColorCodes('&', Line6) + "\n"
                + ChatColor.translateAlternateColorCodes('&', Line7) + "\n"
        		+ ChatColor.translateAlternateColorCodes('&', Line8));

        // The confirmation echoes the name as typed, not the player's resolved name.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " §2Du hast den Spieler §c" + target + " §2gekickt!"));
        return true;
      } else {
    	  // Reached when the target holds garrevia.nokick; here %player% is the target's own name.
    	  String kmsg = this.plugin.getConfig().getString("Messages.kickMsg");
    	  kmsg = kmsg.replace("%player%", t.getName());
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " " + kmsg));
        return true;
      }
	    	}
	    }

	    // Reached without permission
	    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " " + ChatColor.translateAlternateColorCodes('&',noperm)));

	    return true;
	  }
	}
