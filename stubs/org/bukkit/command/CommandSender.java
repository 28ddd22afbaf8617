// Stand-in for the Bukkit server: whoever runs a command.
package org.bukkit.command;

public interface CommandSender {
}
