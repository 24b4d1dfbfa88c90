// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public interface Blocks {
    /**
     * Bare unregistered instances without block properties, unlike Minecraft's registered blocks.
     */
    Block AIR = new Block(), DIAMOND_ORE = new Block(), DEEPSLATE_DIAMOND_ORE = new Block(), EMERALD_ORE = new Block(),
        DEEPSLATE_EMERALD_ORE = new Block(), GOLD_ORE = new Block(), DEEPSLATE_GOLD_ORE = new Block(),
        NETHER_GOLD_ORE = new Block(), IRON_ORE = new Block(), DEEPSLATE_IRON_ORE = new Block(), COPPER_ORE = new Block(),
        DEEPSLATE_COPPER_ORE = new Block(), COAL_ORE = new Block(), DEEPSLATE_COAL_ORE = new Block(), LAPIS_ORE = new Block(),
        DEEPSLATE_LAPIS_ORE = new Block(), REDSTONE_ORE = new Block(), DEEPSLATE_REDSTONE_ORE = new Block(),
        NETHER_QUARTZ_ORE = new Block(), ANCIENT_DEBRIS = new Block();
}
