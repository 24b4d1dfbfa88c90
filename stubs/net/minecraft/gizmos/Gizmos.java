// Stand-in for Minecraft's Gizmos: keeps the cuboids drawn.
package net.minecraft.gizmos;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;

public final class Gizmos {
    public static final List<Cuboid> DRAWN = new ArrayList<>();

    /**
     * This stub ignores inflate and keeps each cuboid in DRAWN instead of drawing it.
     */
    public static Cuboid cuboid(BlockPos pos, float inflate, GizmoStyle style) {
        Cuboid cuboid = new Cuboid();
        cuboid.pos = pos;
        cuboid.style = style;
        DRAWN.add(cuboid);
        return cuboid;
    }

    public static class Cuboid {
        public BlockPos pos;
        public GizmoStyle style;
        public boolean alwaysOnTop;

        public void setAlwaysOnTop() { alwaysOnTop = true; }
    }
}
