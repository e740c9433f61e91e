/*
 * Registers the four machine menu types in the MENUS deferred register. Each factory ignores the
 * extra data buffer and builds a menu over a fresh SimpleContainer and a SimpleContainerData of
 * two values. Container size and output index go together: the pot and wine barrel have 2 slots
 * with output 1, and the teapot has 3 with output 2. The distiller's output index 2 is set in
 * DistillerMenu, ahead of its fourth, liquid slot, so the output is not always the last slot.
 */
package com.zalvavia.dragncrops.common.gui;

import com.zalvavia.dragncrops.DragnCrops;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One menu type per machine. The factories build the client's copy of a menu over an empty
 * container of the machine's size; the server's menu is built by the block entity.
 */
public class COMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, DragnCrops.MOD_ID);

    public static final RegistryObject<MenuType<DistillerMenu>> DISTILLER = MENUS.register("distiller",
            () -> IForgeMenuType.create((windowId, inv, data) -> new DistillerMenu(windowId, inv, new SimpleContainer(4), new SimpleContainerData(2))));
    /**
     * POT.get() inside POT's own factory works because the factory only runs when a menu is
     * opened, after registration has filled the object.
     */
    public static final RegistryObject<MenuType<MachineMenu>> POT = MENUS.register("pot",
            () -> IForgeMenuType.create((windowId, inv, data) -> new MachineMenu(COMenuTypes.POT.get(), windowId, inv, new SimpleContainer(2), new SimpleContainerData(2), 1)));
    public static final RegistryObject<MenuType<MachineMenu>> TEAPOT = MENUS.register("teapot",
            () -> IForgeMenuType.create((windowId, inv, data) -> new MachineMenu(COMenuTypes.TEAPOT.get(), windowId, inv, new SimpleContainer(3), new SimpleContainerData(2), 2)));
    public static final RegistryObject<MenuType<MachineMenu>> WINE_BARREL = MENUS.register("wine_barrel",
            () -> IForgeMenuType.create((windowId, inv, data) -> new MachineMenu(COMenuTypes.WINE_BARREL.get(), windowId, inv, new SimpleContainer(2), new SimpleContainerData(2), 1)));
}
