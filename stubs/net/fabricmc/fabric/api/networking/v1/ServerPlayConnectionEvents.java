// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface ServerPlayConnectionEvents {
    /**
     * Here a BiConsumer; Fabric API uses its Disconnect interface.
     */
    Event<BiConsumer<Handler, MinecraftServer>> DISCONNECT = new Event<>();

    interface Handler { ServerPlayer getPlayer(); }
}
