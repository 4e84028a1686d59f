// Stand-in for the game server's PluginCommand: a plug-in's command, its usage and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {

	private String usage = "";
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return success;
	}
}
