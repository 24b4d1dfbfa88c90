// Stand-in for Minecraft's Gui and Hud.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public final Hud hud = new Hud();

    public static class Hud {
        public String overlayMessage;

        /**
         * Ignores animate; Minecraft uses it to tint the message.
         */
        public void setOverlayMessage(Component message, boolean animate) { overlayMessage = message.text(); }
    }
}
