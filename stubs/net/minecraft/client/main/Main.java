// Example host: plays the part of Fabric Loader and Minecraft in one singleplayer session.
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.Gizmos.Cuboid;
import net.minecraft.world.level.block.Blocks;

public final class Main {
    public static void loadMods() throws Exception {
        String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only the first string in the "client" entrypoint array is loaded, whereas Fabric Loader
        // runs every listed client entrypoint.
        String entrypoint = modJson.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    public static Minecraft joinWorld(boolean singleplayerServer) {
        Minecraft client = new Minecraft(singleplayerServer);
        client.player = new LocalPlayer(new BlockPos(0, 64, 0));
        client.level = new ClientLevel();
        return client;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        Minecraft client = joinWorld(true);
        client.level.setBlock(new BlockPos(0, 64, 24), Blocks.DIAMOND_ORE);
        client.level.setBlock(new BlockPos(30, 64, 0), Blocks.IRON_ORE);
        KeyMappingHelper.KEY_MAPPINGS.get(0).press();
        client.tick();
        System.out.println(client.gui.hud.overlayMessage);
        for (Cuboid cuboid : client.renderFrame()) {
            System.out.printf("cuboid %s stroke %08X fill %08X width %.1f always on top %b%n",
                cuboid.pos, cuboid.style.stroke(), cuboid.style.fill(), cuboid.style.strokeWidth(), cuboid.alwaysOnTop);
        }
    }
}
