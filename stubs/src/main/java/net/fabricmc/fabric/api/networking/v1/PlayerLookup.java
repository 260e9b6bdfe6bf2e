// Stand-in for Fabric API's PlayerLookup: the players in a level.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.server.level.*;

public final class PlayerLookup {
	public static Collection<ServerPlayer> level(ServerLevel level) {
		return level.players();
	}
}
