package com.zalvavia.dragncrops.common.gui;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A machine's slots, then the player's 27 inventory and 9 hotbar slots, then the machine's data.
 * Nothing can be put into the output slot by hand.
 */
public class MachineMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerSlots;
    private final int outputSlot;

    /**
     * outputSlot must lie inside the container; that slot refuses every stack placed by hand, and
     * shift-click skips it.
     */
    public MachineMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, ContainerData data, int outputSlot) {
        super(type, containerId);
        m_38869_(container, outputSlot + 1);
        m_38886_(data, 2);
        this.container = container;
        // Taken from the container, so it must match the size the menu type built; every
        // shift-click range below depends on it.
        this.containerSlots = container.m_6643_();
        this.outputSlot = outputSlot;

        for (int i = 0; i < this.containerSlots; i++) {
            if (i == outputSlot) {
                // Machine slots sit in one row, 18 pixels apart from x 44; for example, slot 3 is
                // at x 98.
                this.m_38897_(new Slot(container, i, 44 + i * 18, 35) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        return false;
                    }
                });
            } else {
                this.m_38897_(new Slot(container, i, 44 + i * 18, 35));
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 are the three main rows; the hotbar (0 to 8) is added
                // after them.
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }

        this.m_38884_(data);
    }

    /**
     * A machine slot moves into the player's slots, last first. A player slot moves into the
     * machine's slots before and after the output slot.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            result = stack.m_41777_();

            // Menu indices below containerSlots are machine slots; the next 36 are the player's,
            // for example 4 to 39 for the distiller.
            if (index < this.containerSlots) {
                if (!this.m_38903_(stack, this.containerSlots, this.containerSlots + 36, true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // Both calls always run, so what does not fit before the output can still go after it.
                boolean before = this.m_38903_(stack, 0, this.outputSlot, false);
                boolean after = this.m_38903_(stack, this.outputSlot + 1, this.containerSlots, false);
                // Nothing moved into either range, so the stack is left as it was and no copy is
                // returned.
                if (!before && !after) {
                    return ItemStack.f_41583_;
                }
            }

            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        // This is the copy taken before moving, not what is left in the slot.
        return result;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }
}
