// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class ServerPlayer {
    private final UUID uuid = UUID.randomUUID();
    public final Set<String> effects = new HashSet<>();

    public UUID getUUID() { return uuid; }

    /**
     * Effects are plain names here, unlike Minecraft's holder-keyed effects.
     */
    public boolean hasEffect(String effect) { return effects.contains(effect); }
}
