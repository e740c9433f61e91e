// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A "minecraft:tree" feature reduced to its trunk column and the foliage block on top; other world
 * generation is not rebuilt.
 */
public class ConfiguredFeature<FC, F> {
    private final BlockState trunk;
    private final int height;
    private final BlockState foliage;

    private ConfiguredFeature(BlockState trunk, int height, BlockState foliage) {
        this.trunk = trunk;
        this.height = height;
        this.foliage = foliage;
    }

    public static ConfiguredFeature<?, ?> fromJson(JsonObject json) {
        if (!"minecraft:tree".equals(json.get("type").getAsString())) throw new IllegalArgumentException("Only tree features are rebuilt: " + json.get("type"));
        JsonObject config = json.getAsJsonObject("config");
        return new ConfiguredFeature<>(state(config, "trunk_provider"), config.getAsJsonObject("trunk_placer").get("base_height").getAsInt(), state(config, "foliage_provider"));
    }

    private static BlockState state(JsonObject config, String provider) {
        String name = config.getAsJsonObject(provider).getAsJsonObject("state").get("Name").getAsString();
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
        if (block == null) throw new IllegalArgumentException("Unknown block " + name);
        return block.m_49966_();
    }

    /** The foliage goes first, so the trunk set below it tells it of its new neighbour. */
    public boolean m_224953_(Level level, RandomSource random, BlockPos origin) {
        level.m_7731_(origin.m_6630_(height), foliage, 3);
        for (int i = height - 1; i >= 0; i--) level.m_7731_(origin.m_6630_(i), trunk, 3);
        // This always returns true and overwrites whatever stands in the column, unlike
        // Minecraft's tree, which fails where there is no room.
        return true;
    }
}
