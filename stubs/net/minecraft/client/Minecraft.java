// Stand-in for Minecraft's client; fires the tick and frame events.
package net.minecraft.client;

import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.gizmos.Gizmos;

public class Minecraft {
    public final Gui gui = new Gui();
    public LocalPlayer player;
    public ClientLevel level;
    private final boolean singleplayerServer;

    public Minecraft(boolean singleplayerServer) { this.singleplayerServer = singleplayerServer; }

    public boolean hasSingleplayerServer() { return singleplayerServer; }

    /**
     * Only fires the end-tick event; Minecraft's tick also updates the world and input.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.invoke(this); }

    public List<Gizmos.Cuboid> renderFrame() {
        Gizmos.DRAWN.clear();
        LevelRenderEvents.BEFORE_GIZMOS.invoke(this);
        return Gizmos.DRAWN;
    }
}
