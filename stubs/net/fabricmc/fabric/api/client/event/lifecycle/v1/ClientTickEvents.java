// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public interface ClientTickEvents {
    /**
     * Listeners here take the client directly; Fabric uses an EndTick callback.
     */
    Event<Minecraft> END_CLIENT_TICK = new Event<>();
}
