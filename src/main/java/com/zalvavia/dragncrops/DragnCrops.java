package com.zalvavia.dragncrops;

import com.zalvavia.dragncrops.blocks.COBlockEntities;
import com.zalvavia.dragncrops.blocks.COBlocks;
import com.zalvavia.dragncrops.common.gui.COMenuTypes;
import com.zalvavia.dragncrops.items.COItems;
import com.zalvavia.dragncrops.recipe.CORecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: hands every DeferredRegister to the mod event bus, so the host fills
 * them when it fires registration.
 */
@Mod(DragnCrops.MOD_ID)
public class DragnCrops {
    public static final String MOD_ID = "dragncrops";

    public DragnCrops() {
        // Every DeferredRegister below attaches to this one mod bus. A register left out of this
        // list is never filled, and its RegistryObjects never receive a value.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Loading COBlocks here also adds entries to COItems.ITEMS through registerBlock. Both
        // registers are attached below before the host fires registration.
        COBlocks.BLOCKS.register(bus);
        COItems.ITEMS.register(bus);
        COBlockEntities.BLOCK_ENTITIES.register(bus);
        COMenuTypes.MENUS.register(bus);
        CORecipes.SERIALIZERS.register(bus);
        CORecipes.TYPES.register(bus);
    }
}
