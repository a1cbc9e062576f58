/*
 * Drives the mod's tick, disconnect and server-stopping listeners by hand over 24 ticks with one
 * invisible player, then checks the exact packets broadcast to the player list.
 */
package com.example.invisitab;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class InvisiTabModTest {
    public void testHideRestoreForgetReset() {
        new InvisiTabMod().onInitialize();
        var server = new MinecraftServer();
        var player = new ServerPlayer();
        var sent = server.getPlayerList().sent;
        player.effects.add("invisibility");
        server.getPlayerList().players.add(player);
        for (int tick = 1; tick <= 24; tick++) {
            // get(0) invokes the first listener registered for each event and throws if
            // onInitialize registered none.
            ServerTickEvents.END_SERVER_TICK.get(0).accept(server);
            if (tick == 4) assert sent.isEmpty() : sent;
            if (tick == 9) ServerPlayConnectionEvents.DISCONNECT.get(0).accept(() -> player, server);
            if (tick == 14) ServerLifecycleEvents.SERVER_STOPPING.get(0).accept(server);
            if (tick == 19) player.effects.clear();
        }
        var remove = new ClientboundPlayerInfoRemovePacket(List.of(player.getUUID()));
        // Records compare by value, so this needs three removals of the player's UUID, then one
        // update for the player, in order; assert runs only with -ea.
        assert sent.equals(List.of(remove, remove, remove, new ClientboundPlayerInfoUpdatePacket(List.of(player)))) : sent;
    }
}
