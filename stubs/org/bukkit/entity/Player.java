// Bukkit stand-in: a player, online from its join until it is kicked.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private boolean online = true;

	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}

	public boolean isOnline() {
		return online;
	}

	public void kickPlayer(String message) {
		online = false;
		System.out.println(getName() + " was kicked:\n" + message);
	}
}
