/*
 * Removes players with the invisibility effect from every client's tab list and restores them when
 * the effect ends. A server tick handler checks all online players every fifth tick against a
 * shared set of hidden UUIDs, and broadcasts a remove or re-add packet only when a player's state
 * changes. Disconnect and server-stop handlers prune that set.
 */
package com.example.invisitab;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;

public class InvisiTabMod implements ModInitializer {

    /**
     * Tracks which players were already removed, so each change is broadcast once and not every
     * check.
     */
    private final Set<UUID> hiddenPlayers = new HashSet<>();
    private int tickCounter = 0;
    private static final int CHECK_INTERVAL_TICKS = 5;

    @Override
    public void onInitialize() {

        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);

        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // A player who rejoins while invisible starts unhidden and is removed again on the
            // next check.
            hiddenPlayers.remove(handler.getPlayer().getUUID());
        });
        
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> hiddenPlayers.clear());
    }

    private void onServerTick(MinecraftServer server) {
        tickCounter++;
        // Ticks one to four return early, and the fifth resets the counter and runs the check.
        if (tickCounter < CHECK_INTERVAL_TICKS) {
            return;
        }
        tickCounter = 0;

        // Remove invisible players from everyone's tab list and re-add them once visible again
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            UUID uuid = player.getUUID();
            boolean isInvisible = player.hasEffect(MobEffects.INVISIBILITY);
            boolean isCurrentlyHidden = hiddenPlayers.contains(uuid);

            if (isInvisible && !isCurrentlyHidden) {
                hiddenPlayers.add(uuid);
                server.getPlayerList().broadcastAll(new ClientboundPlayerInfoRemovePacket(List.of(uuid)));
            } else if (!isInvisible && isCurrentlyHidden) {
                hiddenPlayers.remove(uuid);
                server.getPlayerList().broadcastAll(ClientboundPlayerInfoUpdatePacket.createPlayerInitializing(List.of(player)));
            }
        }
    }
}
