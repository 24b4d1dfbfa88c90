/*
 * Tests an xray client mod through the stub host: the mod is loaded once, and each test builds a
 * singleplayer client and a client without a singleplayer server, both standing at (0, 64, 0) in
 * one shared level. Toggling means pressing the first registered key mapping and ticking a client,
 * and the result is read from the HUD overlay message and from the cuboids a rendered frame draws.
 * The mod's on/off state outlives each test, so setup switches it off before anything else. The
 * tests check that toggling works only in singleplayer, that ores are rescanned on a fixed tick
 * interval, and that leaving the world or ticking a multiplayer client disables it.
 */
package local.xray;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class XrayClientTest {
    static final String ENABLED = "Xray enabled (ores within 24 blocks).";
    final Minecraft client = Main.joinWorld(true), multiplayer = Main.joinWorld(false);

    @BeforeAll
    static void loadMod() throws Exception {
        Main.loadMods();
    }

    @BeforeEach
    void placeOre() {
        multiplayer.tick(); // turns off what an earlier test left on
        // Sharing one level lets a test point the singleplayer client back at its own blocks after
        // clearing its level.
        multiplayer.level = client.level;
        // This ore sits exactly 24 blocks from the player, the edge of the announced radius.
        client.level.setBlock(new BlockPos(24, 64, 0), Blocks.DIAMOND_ORE);
    }

    String press(Minecraft on) {
        // Each press is one queued click, which the following tick consumes.
        KeyMappingHelper.KEY_MAPPINGS.get(0).press();
        on.tick();
        return on.gui.hud.overlayMessage;
    }

    List<String> drawn() {
        // The stroke colours drawn here all have an alpha of ff, so toHexString shows all eight
        // digits.
        return client.renderFrame().stream().map(c -> c.pos + " " + Integer.toHexString(c.style.stroke())).toList();
    }

    @Test
    void loadsAndTogglesInSingleplayerOnly() {
        assertEquals("key.xray.toggle", KeyMappingHelper.KEY_MAPPINGS.get(0).getName());
        assertEquals(88, KeyMappingHelper.KEY_MAPPINGS.get(0).keyCode); // X
        assertEquals("Xray works only in singleplayer.", press(multiplayer));
        assertTrue(multiplayer.renderFrame().isEmpty());
        assertEquals(ENABLED, press(client));
        var cuboid = client.renderFrame().get(0);
        // The fill uses the diamond stroke's RGB 3de8f2 with alpha 28.
        assertEquals(List.of(1.5f, 0x283DE8F2, true), List.of(cuboid.style.strokeWidth(), cuboid.style.fill(), cuboid.alwaysOnTop));
        assertEquals("Xray disabled.", press(client));
        assertTrue(drawn().isEmpty());
    }

    @Test
    void scansOresInTheSphereEvery11thTick() {
        // This ore lies sqrt(24² + 1²) ≈ 24.02 blocks away, just outside the sphere, while the
        // deepslate iron ore lies 5 blocks away.
        client.level.setBlock(new BlockPos(24, 65, 0), Blocks.GOLD_ORE);
        client.level.setBlock(new BlockPos(0, 60, -3), Blocks.DEEPSLATE_IRON_ORE);
        press(client);
        assertEquals(List.of("(0, 60, -3) ffd9e0e7", "(24, 64, 0) ff3de8f2"), drawn());
        // Placed after the scan, this ore stays hidden until the next scan: the ten ticks after
        // the press are not enough, and the eleventh is.
        client.level.setBlock(new BlockPos(0, 70, 0), Blocks.COAL_ORE);
        for (int tick = 0; tick < 10; tick++) {
            client.tick();
        }
        assertEquals(2, drawn().size());
        client.tick();
        assertEquals(3, drawn().size());
    }

    @Test
    void leavingTheWorldOrSingleplayerTurnsItOff() {
        press(client);
        client.level = null;
        client.tick();
        client.level = multiplayer.level;
        assertTrue(drawn().isEmpty());
        assertEquals(ENABLED, press(client));
        multiplayer.tick();
        assertTrue(drawn().isEmpty());
        assertEquals(ENABLED, press(client));
    }
}
