/*
 * Handles the map command by picking a subcommand from the first argument to create, unload,
 * teleport into or list worlds through the Bukkit API. Each subcommand checks its own permission
 * node or operator status, then checks that a world name is present. Every path returns true, so
 * Bukkit never prints the command's usage text.
 */
package cz.dalmevik.mapmanager;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MapManager implements CommandExecutor {


	Main plugin;
	public MapManager(Main pl) {
        this.plugin = pl;
	}
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // Null for console and command-block senders; only tp needs a player and checks for this.
        Player p = sender instanceof Player ? (Player) sender : null;
    	
    	
    	// label is the alias the sender typed, so nothing runs unless it was map, in any letter
    	// case.
    	if(label.equalsIgnoreCase("map")) {
    		// The help menu needs map.main alone, with no operator fallback.
    		if(args.length == 0) {
    			if(sender.hasPermission("map.main")) {
        			sender.sendMessage("§8===========[ §fMap §8]===========");
        			sender.sendMessage("§8> §7/map §fcreate §7<Name>");
        			sender.sendMessage("§8> §7/map §ftp §7<Name>");
        			sender.sendMessage("§8> §7/map §fdelete §7<Name>");
        			sender.sendMessage("§8> §7/map §flist");	
    		    }else {
    		    	sender.sendMessage("§7You dont have permissions!");
    		    }
    		}else {
    			String cmd = args[0];

            	// CREATE WORLD
    			if(cmd.equalsIgnoreCase("create")) {
    				
    				if(sender.hasPermission("map.create") || sender.isOp()) {
    					
    					if(args.length == 1) {
    						sender.sendMessage("§7Please specify a world name to create!");
    					}else {
    						String name = args[1];
    						
                            // Only loaded worlds are checked, so an unloaded world folder on disk
                            // passes here and createWorld loads it.
                            if(Bukkit.getWorld(name) != null) {
                            	sender.sendMessage("§7World with this name already exist!");
                            }else {
                            	sender.sendMessage("§7Creating the world §f" + name + "§7...");
                                // Runs on the command thread, so the completion message comes only
                                // after the world is ready.
                                Bukkit.createWorld(WorldCreator.name(name));
                            	sender.sendMessage("§7World creation complete!");
                            	sender.sendMessage("§7§oTo go to this world, do §7/map tp §f<Name>§7§o!");
                            }
    					}
    					
    				}else {
    					sender.sendMessage("§7You dont have permissions!");
    				}
    				// DELETE WORLD
    			}else if(cmd.equalsIgnoreCase("delete")) {
    				
    				if(sender.hasPermission("map.delete") || sender.isOp()) {
    					
        				
    					if(args.length == 1) {
    						sender.sendMessage("§7Please specify a world name to delete!");
    						// Returning here keeps args[1] from being read past the end of the
    						// array.
    						return true;
    					}
    					String name = args[1];
                            
                        if(Bukkit.getWorld(name) == null) {
                        	sender.sendMessage("§7That world does not exist!");
                        }else {
                        	// Passing false skips saving, so unsaved changes are lost and the
                        	// folder stays on disk; the success message follows whatever
                        	// unloadWorld returns.
                        	Bukkit.unloadWorld(name, false);
                        	sender.sendMessage("§7You have removed the world §a" + name + "§7!");
                        }
    					
    				}else {
    					sender.sendMessage("§7You dont have permissions!");
    				}
    					// TELEPORT TO WORLD
    			}else if(cmd.equalsIgnoreCase("tp")) {
    				
    				// Console senders get the permission message because only a player can be
    				// teleported.
    				if(p != null && (sender.hasPermission("map.tp") || sender.isOp())) {
        				
    					
    					if(args.length == 1) {
    						sender.sendMessage("§7Please specify a world to teleport to!");
    						return true;
    					}
    					String world = args[1];
    					
    					if(Bukkit.getWorld(world) == null) {
    						sender.sendMessage("§7World could not be found!");
    					}else {
                            p.teleport(Bukkit.getWorld(world).getSpawnLocation());
                            p.sendMessage("§7You have teleported to the world §f" + world + "§7!");
    					}
    					
    				}else {
    					sender.sendMessage("§aYou dont have permissions!");
    				}

    			}else if(cmd.equalsIgnoreCase("list")) {
    				
    				if(sender.hasPermission("map.list") || sender.isOp()) {
    					        					
                        // Prints the List's toString, so the world objects appear comma-separated
                        // in square brackets, as in (2): [first, second].
                        sender.sendMessage("§7List of Worlds §8(" + Bukkit.getWorlds().size() + "): §7" + Bukkit.getWorlds().toString());
    					
    				}else {
    					sender.sendMessage("§7You dont have permissions!");
    				}
    				
    			}else {
    				sender.sendMessage("§7Unknown Command, Do §f/map §7for help!");
    			}
    		}
    	}
    	
        	
        	return true;

    }
}
