// Stand-in for Minecraft's KeyMapping: presses queue clicks.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public enum Category { MISC }

    private final String name;
    public final int keyCode;
    private int clicks;

    /**
     * Type and category are ignored here; Minecraft's KeyMapping keeps both.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) { this.name = name; this.keyCode = keyCode; }

    public String getName() { return name; }

    public void press() { clicks++; }

    public boolean consumeClick() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }
}
