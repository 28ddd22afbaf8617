/*
 * Plugin entry point: on enable it binds the kick command to its executor, then merges the bundled
 * config defaults and saves them to disk; enabling and disabling each print a console line.
 */
package ch.garrevia.main;

import ch.calbedor.commands.COMMAND_kick;

import org.bukkit.plugin.java.JavaPlugin;


public class main extends JavaPlugin{

	
	public void onEnable(){
		registerCommands();
		loadConfig();
		System.out.println("[GarreVia] > Aktiviert <");
	}
	
	public void onDisable(){
		System.out.println("[GarreVia] > Deaktiviert <");
	}
		
	public void registerCommands(){
		getCommand("kick").setExecutor(new COMMAND_kick(this));
	}
	public void loadConfig(){
		getConfig().options().copyDefaults(true);
		saveConfig();	
	}
}
