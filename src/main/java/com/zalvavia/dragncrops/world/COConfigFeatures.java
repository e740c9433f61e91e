/*
 * Creates resource keys for eight tree features in the mod's namespace. key() places each one
 * under Registries.f_256911_, the registry the ConfiguredFeature type parameter ties it to. For
 * example, key("plum_tree") gives dragncrops:plum_tree in that registry.
 */
package com.zalvavia.dragncrops.world;

import com.zalvavia.dragncrops.DragnCrops;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Keys of the tree features; each names data/dragncrops/worldgen/configured_feature/<tree>_tree.json.
 */
public class COConfigFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHERRY_TREE = key("cherry_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> COCONUT_TREE = key("coconut_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> GREEN_APPLE_TREE = key("green_apple_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LIME_TREE = key("lime_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MANGO_TREE = key("mango_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PLUM_TREE = key("plum_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RED_APPLE_TREE = key("red_apple_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> YELLOW_APPLE_TREE = key("yellow_apple_tree");

    /**
     * Only the name varies; every key shares the mod id and the same registry.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(DragnCrops.MOD_ID, name));
    }
}
