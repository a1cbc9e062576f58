// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public record ClientboundPlayerInfoUpdatePacket(List<ServerPlayer> players) {
    /**
     * Here it only wraps the list, unlike Minecraft, which builds initializing entries per player.
     */
    public static ClientboundPlayerInfoUpdatePacket createPlayerInitializing(List<ServerPlayer> players) { return new ClientboundPlayerInfoUpdatePacket(players); }
}
