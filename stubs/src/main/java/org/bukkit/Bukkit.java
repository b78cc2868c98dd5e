// Stand-in for the Bukkit API: the running server, set by ServerStandIn.
package org.bukkit;

public final class Bukkit {

	static Server server;

	public static Server getServer(){
		return server;
	}

}
