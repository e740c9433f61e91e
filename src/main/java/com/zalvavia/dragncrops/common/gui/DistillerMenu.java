package com.zalvavia.dragncrops.common.gui;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;

/**
 * The distiller's four slots (add-in, mash, output, liquid) over the player's inventory.
 */
public class DistillerMenu extends MachineMenu {
    public DistillerMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        // Slot 2 is the output, so only slots 0, 1 and 3 take items by hand or by shift-click.
        super(COMenuTypes.DISTILLER.get(), containerId, inventory, container, data, 2);
    }
}
