// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList getPlayerList() { return playerList; }

    public static class PlayerList {
        public final List<ServerPlayer> players = new ArrayList<>();
        public final List<Object> sent = new ArrayList<>();
        public List<ServerPlayer> getPlayers() { return players; }
        /**
         * Records the packet instead of sending it to every connected player, as Minecraft does.
         */
        public void broadcastAll(Object packet) { sent.add(packet); }
    }
}
