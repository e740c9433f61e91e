/*
 * Registers one block entity type for each of the four machines in a deferred register that
 * DragnCrops attaches to the mod bus. Each type pairs an entity constructor taking position and
 * state with the single COBlocks block it may belong to. That block's get() runs inside the
 * supplier, so it is looked up only when the type is registered. The entity constructors call
 * these fields' get() in turn, so no machine entity can be built before this register has run.
 */
package com.zalvavia.dragncrops.blocks;

import com.zalvavia.dragncrops.DragnCrops;
import com.zalvavia.dragncrops.blocks.custom.entity.DistillerBlockEntity;
import com.zalvavia.dragncrops.blocks.custom.entity.PotBlockEntity;
import com.zalvavia.dragncrops.blocks.custom.entity.TeapotBlockEntity;
import com.zalvavia.dragncrops.blocks.custom.entity.WineBarrelBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One block entity type per machine, each valid only for its own block.
 */
public class COBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, DragnCrops.MOD_ID);

    /**
     * Lists only COBlocks.DISTILLER as valid, so a second block meant to hold this entity must be
     * added to this call; all four types pass the same null to m_58966_.
     */
    public static final RegistryObject<BlockEntityType<DistillerBlockEntity>> DISTILLER = BLOCK_ENTITIES.register("distiller",
            () -> BlockEntityType.Builder.m_155273_(DistillerBlockEntity::new, COBlocks.DISTILLER.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<PotBlockEntity>> POT = BLOCK_ENTITIES.register("pot",
            () -> BlockEntityType.Builder.m_155273_(PotBlockEntity::new, COBlocks.POT.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TeapotBlockEntity>> TEAPOT = BLOCK_ENTITIES.register("teapot",
            () -> BlockEntityType.Builder.m_155273_(TeapotBlockEntity::new, COBlocks.TEAPOT.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<WineBarrelBlockEntity>> WINE_BARREL = BLOCK_ENTITIES.register("wine_barrel",
            () -> BlockEntityType.Builder.m_155273_(WineBarrelBlockEntity::new, COBlocks.WINE_BARREL.get()).m_58966_(null));
}
