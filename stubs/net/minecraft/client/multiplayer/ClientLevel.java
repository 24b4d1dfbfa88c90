// Stand-in for Minecraft's ClientLevel: what is not placed is air.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel {
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    /**
     * Takes a Block; Minecraft's setBlock takes a BlockState and flags.
     */
    public void setBlock(BlockPos pos, Block block) { blocks.put(pos.immutable(), block); }

    public BlockState getBlockState(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR)); }
}
