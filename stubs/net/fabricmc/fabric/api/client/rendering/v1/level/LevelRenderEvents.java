// Stand-in for Fabric API's LevelRenderEvents; a frame's context is the client.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public interface LevelRenderEvents {
    Event<Minecraft> BEFORE_GIZMOS = new Event<>();
}
