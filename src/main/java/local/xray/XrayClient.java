/*
 * Highlights ore blocks near the player in a singleplayer world. A registered key toggles the
 * feature from the client tick handler. While it is on, a countdown triggers a periodic scan of a
 * sphere around the player that rebuilds the shared marker list. A render callback draws each
 * marker as an always-on-top outlined cuboid. The tick handler and the render callback share the
 * static enabled flag and marker list.
 */
package local.xray;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.GizmoStyle;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class XrayClient implements ClientModInitializer {
    /**
     * The loops cover a cube of 2*24+1 = 49 blocks per side (117,649 positions) and keep only
     * those inside this radius.
     */
    private static final int SCAN_RADIUS = 24;
    private static final int SCAN_INTERVAL_TICKS = 10;

    /**
     * ARGB colors with full alpha, so none is 0; an ore and its deepslate variant share an index.
     */
    private static final int[] ORE_COLORS = {
        0xFF3DE8F2,
        0xFF32D17D,
        0xFFFFCF45,
        0xFFD9E0E7,
        0xFFEE8D54,
        0xFF747474,
        0xFF5878FF,
        0xFFFF4545,
        0xFFFFF1D8,
        0xFFFFB22E,
        0xFF9A6447
    };

    /**
     * colorFor walks this list in order, so if a block appeared twice its first color would win.
     */
    private static final List<OreBlock> ORES = List.of(
        new OreBlock(Blocks.DIAMOND_ORE, ORE_COLORS[0]),
        new OreBlock(Blocks.DEEPSLATE_DIAMOND_ORE, ORE_COLORS[0]),
        new OreBlock(Blocks.EMERALD_ORE, ORE_COLORS[1]),
        new OreBlock(Blocks.DEEPSLATE_EMERALD_ORE, ORE_COLORS[1]),
        new OreBlock(Blocks.GOLD_ORE, ORE_COLORS[2]),
        new OreBlock(Blocks.DEEPSLATE_GOLD_ORE, ORE_COLORS[2]),
        new OreBlock(Blocks.NETHER_GOLD_ORE, ORE_COLORS[9]),
        new OreBlock(Blocks.IRON_ORE, ORE_COLORS[3]),
        new OreBlock(Blocks.DEEPSLATE_IRON_ORE, ORE_COLORS[3]),
        new OreBlock(Blocks.COPPER_ORE, ORE_COLORS[4]),
        new OreBlock(Blocks.DEEPSLATE_COPPER_ORE, ORE_COLORS[4]),
        new OreBlock(Blocks.COAL_ORE, ORE_COLORS[5]),
        new OreBlock(Blocks.DEEPSLATE_COAL_ORE, ORE_COLORS[5]),
        new OreBlock(Blocks.LAPIS_ORE, ORE_COLORS[6]),
        new OreBlock(Blocks.DEEPSLATE_LAPIS_ORE, ORE_COLORS[6]),
        new OreBlock(Blocks.REDSTONE_ORE, ORE_COLORS[7]),
        new OreBlock(Blocks.DEEPSLATE_REDSTONE_ORE, ORE_COLORS[7]),
        new OreBlock(Blocks.NETHER_QUARTZ_ORE, ORE_COLORS[8]),
        new OreBlock(Blocks.ANCIENT_DEBRIS, ORE_COLORS[10])
    );

    private static KeyMapping toggleKey;
    /**
     * Written only by scans and by toggling, and read by the render callback.
     */
    private static final List<OreMarker> markers = new ArrayList<>();
    private static boolean enabled;
    /**
     * Zero makes the next enabled tick scan at once.
     */
    private static int ticksUntilScan;

    @Override
    public void onInitializeClient() {
        toggleKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.xray.toggle",
            InputConstants.Type.KEYBOARD,
            88,
            KeyMapping.Category.MISC
        ));

        ClientTickEvents.END_CLIENT_TICK.register(XrayClient::onClientTick);
        LevelRenderEvents.BEFORE_GIZMOS.register(context -> {
            if (!enabled) {
                return;
            }

            for (OreMarker marker : markers) {
                // Outline in the ore color, translucent fill with the same RGB
                Gizmos.cuboid(
                    marker.position(),
                    0.015f,
                    GizmoStyle.strokeAndFill(marker.color(), 1.5f, marker.color() & 0x00FFFFFF | 0x28000000)
                ).setAlwaysOnTop();
            }
        });
    }

    private static void onClientTick(Minecraft client) {
        // Drains every press queued since the last tick, so each press flips the flag once;
        // outside singleplayer a press only shows the message.
        while (toggleKey.consumeClick()) {
            if (!client.hasSingleplayerServer()) {
                showMessage(client, "Xray works only in singleplayer.");
                continue;
            }

            enabled = !enabled;
            // Resetting the countdown makes enabling scan on this same tick, and clearing drops
            // markers from the previous session.
            ticksUntilScan = 0;
            markers.clear();
            showMessage(client, enabled ? "Xray enabled (ores within 24 blocks)." : "Xray disabled.");
        }

        if (!enabled) {
            return;
        }

        // Turns the feature off without a message, so scanLoadedArea never runs without a player
        // or level.
        if (!client.hasSingleplayerServer() || client.player == null || client.level == null) {
            enabled = false;
            markers.clear();
            return;
        }

        // After a scan sets 10, the next ten ticks return as the counter falls to 0; the eleventh
        // tick scans, so scans run every 11 ticks.
        if (ticksUntilScan-- > 0) {
            return;
        }

        scanLoadedArea(client);
        ticksUntilScan = SCAN_INTERVAL_TICKS;
    }

    private static void scanLoadedArea(Minecraft client) {
        BlockPos center = client.player.blockPosition();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        List<OreMarker> found = new ArrayList<>();
        int radiusSquared = SCAN_RADIUS * SCAN_RADIUS;

        for (int y = center.getY() - SCAN_RADIUS; y <= center.getY() + SCAN_RADIUS; y++) {
            int dy = y - center.getY();
            for (int x = center.getX() - SCAN_RADIUS; x <= center.getX() + SCAN_RADIUS; x++) {
                int dx = x - center.getX();
                for (int z = center.getZ() - SCAN_RADIUS; z <= center.getZ() + SCAN_RADIUS; z++) {
                    int dz = z - center.getZ();
                    // Keeps positions inside the sphere: offset (24,0,0) gives 576 and is kept,
                    // (17,17,0) gives 578 and is skipped.
                    if (dx * dx + dy * dy + dz * dz > radiusSquared) {
                        continue;
                    }

                    cursor.set(x, y, z);
                    BlockState state = client.level.getBlockState(cursor);
                    int color = colorFor(state.getBlock());
                    if (color != 0) {
                        // The cursor is reused for every position, so each marker needs its own
                        // immutable copy or all would share the last coordinates.
                        found.add(new OreMarker(cursor.immutable(), color));
                    }
                }
            }
        }

        // Building into a local list and then swapping leaves the shared list holding the previous
        // full scan until this one is done.
        markers.clear();
        markers.addAll(found);
    }

    /**
     * Compares blocks by identity; 0 marks a block that is not listed.
     */
    private static int colorFor(Block block) {
        for (OreBlock ore : ORES) {
            if (ore.block() == block) {
                return ore.color();
            }
        }

        return 0;
    }

    private static void showMessage(Minecraft client, String message) {
        // With no player the message is dropped.
        if (client.player != null) {
            client.gui.hud.setOverlayMessage(Component.literal(message), false);
        }
    }

    private record OreMarker(BlockPos position, int color) {}

    private record OreBlock(Block block, int color) {}
}
