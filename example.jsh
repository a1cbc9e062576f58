new com.example.invisitab.InvisiTabMod().onInitialize();
var server = new net.minecraft.server.MinecraftServer();
var player = new net.minecraft.server.level.ServerPlayer();
player.effects.add("invisibility");
server.getPlayerList().players.add(player);
for (int i = 0; i < 5; i++) net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(server));
System.out.println(server.getPlayerList().sent);
/exit
